package start;

import android.view.View;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;
import com.google.android.gms.ads.AdActivity;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric as Android would from the manifest, follows the splash to the
 * main screen, prints the screen and saves a screenshot; with -Dsteps it then acts as a user.
 * Run with: mvn -q test -Dtest=AppStart [-Dsteps="..."]
 *
 * Steps, separated by ';': "tap ID" or "tap ID N" (the Nth shown view with that id, from 0),
 * "back", "closead", "away SECONDS" (leave the app and come back), "wait SECONDS", "shot NAME"
 * (print the screen and save target/screenshots/NAME.png). An ad that opens is shown, then closed
 * as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.launchApp();
        // Any ad already on top is shown and closed first, so the home screenshot is of the app
        // itself.
        closeAds();
        show("home");
        // With no property, the empty string splits into one empty step, which the case for ""
        // skips. Steps left empty by ";;" or by spaces alone are skipped too.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            String[] words = step.trim().split("\\s+");
            switch (words[0]) {
                case "":
                    break;
                case "tap":
                    // The id is looked up by its field name in R.id, so an unknown name throws
                    // NoSuchFieldException.
                    int id = R.id.class.getField(words[1]).getInt(null);
                    // N counts from 0 in the list of matching views; an N past its end throws.
                    View view = words.length > 2 ? Host.findAll(id).get(Integer.parseInt(words[2])) : Host.find(id);
                    System.out.println("> tap " + words[1] + (words.length > 2 ? " " + words[2] : ""));
                    Host.click(view);
                    break;
                case "back":
                    System.out.println("> back");
                    Host.back();
                    break;
                case "closead":
                    Host.closeAd();
                    break;
                case "away":
                    System.out.println("> away " + words[1] + " s");
                    // Seconds to milliseconds: "away 5" passes 5000.
                    Host.background(Long.parseLong(words[1]) * 1000);
                    break;
                case "wait":
                    System.out.println("> wait " + words[1] + " s");
                    // Moves the main looper's clock on by that many seconds, running what falls
                    // due meanwhile.
                    ShadowLooper.idleMainLooper(Long.parseLong(words[1]), TimeUnit.SECONDS);
                    Host.settle();
                    break;
                case "shot":
                    show(words[1]);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + step);
            }
            // Runs after every step, so an ad opened by a step is closed before the next step
            // runs.
            closeAds();
        }
        if (!Host.outside.isEmpty()) {
            System.out.println("Opened outside the app: " + Host.outside);
        }
    }

    private static void closeAds() throws Exception {
        // This is a loop because closing one ad can leave another ad on top.
        while (Host.top() instanceof AdActivity) {
            show("ad");
            System.out.println("> close the ad");
            Host.closeAd();
        }
    }

    private static void show(String name) throws Exception {
        System.out.println("== " + Host.top().getClass().getSimpleName() + " (" + name + ")");
        System.out.print(Host.describe());
        File file = Host.screenshot(new File("target/screenshots/" + name + ".png"));
        System.out.println("Screenshot: " + file);
    }
}
