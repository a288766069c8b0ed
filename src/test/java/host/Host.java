package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What Android does around the app, for the tests and the start: it tells the media player about
 * the raw sounds, launches activities from the manifest and the intents the app starts, finishes
 * them, and reads the screen (view tree and screenshot). It is the host's part only.
 */
public final class Host {
    /**
     * stack and resumed run in parallel: resumed.get(i) tells whether stack.get(i) is resumed.
     * Every add and remove must touch both.
     */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final List<Boolean> resumed = new ArrayList<>();
    /** Every intent the app started, and those that left it (store pages, links), in order. */
    private static final List<Intent> started = new ArrayList<>();
    /**
     * Public so tests can read the last store page or link. It is cleared at each launch.
     */
    public static final List<Intent> outside = new ArrayList<>();

    private Host() {
    }

    /** The media host: each raw sound decodes as a one-minute track. */
    public static void registerSounds() {
        Application app = RuntimeEnvironment.getApplication();
        for (Field field : R.raw.class.getFields()) {
            try {
                // Keyed by the android.resource URI of each raw resource id.
                String uri = "android.resource://" + app.getPackageName() + "/" + field.getInt(null);
                // A 60,000 ms duration with no preparation delay. The shadow player rejects
                // sources it has no info for.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Android creates the manifest's content providers as the process starts; Robolectric only on first use. */
    private static void createProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // Created before the launcher activity starts, as on a device.
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity as the manifest names it, and follows what it starts. */
    public static Activity launchApp() {
        // Each launch starts from an empty stack and empty records, so start counts and outside
        // begin at zero per test.
        stack.clear();
        resumed.clear();
        started.clear();
        outside.clear();
        registerSounds();
        createProviders();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        // An explicit component lets start() treat the launcher as one of the app's own
        // activities.
        main.setClassName(app, info.activityInfo.name);
        return launch(main);
    }

    public static Activity launch(Intent intent) {
        start(intent);
        settle();
        return top();
    }

    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper, starts what the app asked for and ends finished activities. */
    public static void settle() {
        // Capped at 100 rounds, so an app that keeps starting activities ends in an exception
        // instead of looping forever.
        for (int round = 0; round < 100; round++) {
            ShadowLooper.idleMainLooper();
            // Each round handles one start or one finish, then idles again so the callbacks it
            // caused run before the next check.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                started.add(next);
                start(next);
                continue;
            }
            int finishing = -1;
            for (int i = 0; i < stack.size(); i++) {
                // The lowest finishing activity is removed first.
                if (stack.get(i).get().isFinishing()) {
                    finishing = i;
                    break;
                }
            }
            if (finishing < 0) {
                return;
            }
            boolean wasTop = finishing == stack.size() - 1;
            ActivityController<? extends Activity> done = stack.remove(finishing);
            // Only a resumed activity is paused and stopped; one already stopped goes straight to
            // destroy.
            if (resumed.remove(finishing)) {
                done.pause().stop();
            }
            done.destroy();
            // The one below comes back only when the top one finished. Removing a lower activity
            // leaves the top as it was.
            if (wasTop && !stack.isEmpty() && !resumed.get(stack.size() - 1)) {
                stack.get(stack.size() - 1).restart().resume();
                resumed.set(stack.size() - 1, true);
            }
        }
        throw new IllegalStateException("The app keeps starting activities");
    }

    /** The live activity of this class, topmost first, or null. */
    public static <T extends Activity> T activity(Class<T> type) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (type.isInstance(stack.get(i).get())) {
                return type.cast(stack.get(i).get());
            }
        }
        return null;
    }

    /** How many times the app started this activity. */
    public static int startCount(Class<? extends Activity> type) {
        int count = 0;
        for (Intent intent : started) {
            // Intents without a component never count.
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }

    /** The user presses Back: the key goes to the topmost window (a dialog, or the top activity). */
    public static void back() {
        List<View> shown = windows();
        // The last window is the topmost, so an open dialog gets the key before its activity.
        View window = shown.get(shown.size() - 1);
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The user leaves the app and comes back to it later. */
    public static void background(long awayMillis) {
        // Only the top activity is cycled; start() has already stopped the ones below.
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        resumed.set(stack.size() - 1, false);
        // Delayed tasks due within the away time run while the app is stopped.
        ShadowLooper.idleMainLooper(awayMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        top.restart().resume();
        resumed.set(stack.size() - 1, true);
        settle();
    }

    private static void start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Intents with no component or naming another package are recorded, not started: store
        // pages and links.
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // As on Android, the activity below pauses before the new one is set up, and stops only
        // after the new one has resumed.
        int below = stack.size() - 1;
        if (below >= 0 && resumed.get(below)) {
            stack.get(below).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (below >= 0 && resumed.get(below)) {
            stack.get(below).stop();
            resumed.set(below, false);
        }
        stack.add(controller);
        resumed.add(true);
    }

    /** The windows on screen, bottom first: the top activity (and one below a see-through one) and its dialogs. */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            // WindowManagerGlobal is hidden API, reached by reflection. mViews lists every root
            // view in the order it was added.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            roots.addAll((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int from = 0;
        // Walks down from the top activity. Each see-through one also shows the one below, so the
        // list starts at the lowest visible activity's decor view. A missing decor (-1) becomes 0.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            from = Math.max(0, roots.indexOf(activity.getWindow().getDecorView()));
            android.content.res.TypedArray style = activity.getTheme().obtainStyledAttributes(
                    new int[]{android.R.attr.windowIsTranslucent});
            boolean seeThrough = style.getBoolean(0, false);
            style.recycle();
            if (!seeThrough) {
                break;
            }
        }
        List<View> shown = new ArrayList<>();
        for (View root : roots.subList(from, roots.size())) {
            // Detached or hidden roots, such as dismissed dialogs, are left out.
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE) {
                shown.add(root);
            }
        }
        return shown;
    }

    /** The first shown view with this id, topmost window first. */
    public static <T extends View> T find(int id) {
        List<View> shown = windows();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).findViewById(id);
            // isShown also rules out views inside gone or invisible parents.
            if (view != null && view.isShown()) {
                return (T) view;
            }
        }
        return null;
    }

    /** Every shown view with this id, in tree order. */
    public static List<View> findAll(int id) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            collect(root, id, found);
        }
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** The user taps the view: the tap goes to it, or to the nearest clickable view around it. */
    public static void click(View view) {
        if (view == null) {
            throw new IllegalStateException("Nothing to tap");
        }
        // Climbs to the nearest clickable parent. If there is none, the topmost parent gets the
        // tap.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick calls the click listener without any touch events.
        view.performClick();
        settle();
    }

    public static void click(int id) {
        // find gives null when no shown view has the id, and click then throws.
        click(find(id));
    }

    /** The user puts a finger on the view's centre, moves it dy pixels down in steps and lifts it. */
    public static void drag(View view, float dy) {
        int[] at = new int[2];
        // Window coordinates, because the events are sent to the root view.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth of dy each, 10 ms apart. A dy of 300 px moves 30 px per step, and
        // the lift comes at 120 ms.
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + step * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 120, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }

    /** The main screen's tile of the sound at this index in audio/SoundPlayer (its root takes the tap). */
    public static View tile(int index) {
        // The child index matches the adapter position only while the list is unscrolled, since
        // the children are only the attached views.
        return ((androidx.recyclerview.widget.RecyclerView) find(R.id.sound_list)).getChildAt(index);
    }

    /** The user closes a full-screen ad that is showing. */
    public static void closeAd() {
        // Throws rather than pressing Back on some other screen, so a test expecting an ad fails
        // right here.
        if (!(top() instanceof com.google.android.gms.ads.AdActivity)) {
            throw new IllegalStateException("No ad is showing");
        }
        back();
    }

    /** The view tree of what is on screen: class, id, text, state and visibility of each view. */
    public static String describe() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) {
            describe(root, "", out);
        }
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) {
            out.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        }
        // A gone view's children are not listed.
        if (view.getVisibility() == View.GONE) {
            out.append(" (gone)");
            out.append('\n');
            return;
        }
        if (view.getVisibility() == View.INVISIBLE) {
            out.append(" (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Draws the windows on screen into a PNG (needs native graphics). */
    public static File screenshot(File file) throws IOException {
        List<View> shown = windows();
        // The bottom window sets the bitmap size.
        View base = shown.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : shown) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            int save = canvas.save();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // A dimming window darkens everything drawn before it. A dimAmount of 0.6 gives
                // alpha 153.
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            if (root.getWidth() < base.getWidth() || root.getHeight() < base.getHeight()) {
                // Smaller windows, such as dialogs, are drawn centred.
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
