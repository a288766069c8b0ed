package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.caldazo.walkr.theme.ThemeColorView;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import listener.ThemeChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.ConsentHelper;

@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void refreshTurnsThemedViewsAndTheManagerToNight() {
        ThemeTextView text = new ThemeTextView(app, null);
        // Assumes a fresh process with nothing stored, so the app starts in day colours.
        assertFalse(ThemeManager.getInstance().isNightMode());
        assertEquals(app.getColor(R.color.day_text), text.getCurrentTextColor());

        ConsentHelper.putBoolean("KEY_NIGHT_MODE", true);
        // The view registered itself when it was built, so refresh alone recolours it.
        ThemeManager.getInstance().refresh();

        assertTrue(ThemeManager.getInstance().isNightMode());
        assertEquals(app.getColor(R.color.night_text), text.getCurrentTextColor());
    }

    @Test
    public void aListenerAddedDuringRefreshIsKept() {
        ThemeTextView[] added = new ThemeTextView[1];
        ThemeChangeListener adding = new ThemeChangeListener() {
            @Override
            public void onThemeChanged(boolean isNightMode) {
                // Builds one view, on the first refresh only; later refreshes must still reach it.
                if (added[0] == null) {
                    added[0] = new ThemeTextView(app, null);
                }
            }

            @Override
            public void onThemeStyleChanged(String themeName) {
            }
        };
        ThemeManager.getInstance().addListener(adding);
        ConsentHelper.putBoolean("KEY_NIGHT_MODE", true);
        ThemeManager.getInstance().refresh();
        ConsentHelper.putBoolean("KEY_NIGHT_MODE", false);
        ThemeManager.getInstance().refresh();

        // The day colour proves that the view added mid-refresh got the second refresh.
        assertEquals(app.getColor(R.color.day_text), added[0].getCurrentTextColor());
        ThemeManager.getInstance().addListener(adding);
    }

    @Test
    public void aLayoutAttributeChangesWhatAThemeViewDraws() {
        // color_mode 0 picks the day background instead of the theme colour a view without
        // attributes uses.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.color_mode, "0").build();
        assertEquals(app.getColor(R.color.day_background),
                ((ColorDrawable) new ThemeColorView(app, attrs).getBackground()).getColor());
        assertEquals(app.getColor(R.color.theme_color),
                ((ColorDrawable) new ThemeColorView(app, null).getBackground()).getColor());
    }
}
