package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.noiz.activity.HomeActivity;
import com.caldazo.noiz.activity.HomeScreenTest;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.sound.SoundViewModel;
import host.Host;
import prefs.ConsentHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {

    @Before
    public void openMainScreen() {
        Host.launchApp();
        Host.closeAd();
    }

    private static int color(int res) {
        return RuntimeEnvironment.getApplication().getColor(res);
    }

    /**
     * Opens the dark-mode dialog from its row, then picks one choice.
     */
    private static void chooseTheme(int radio) {
        Host.click(R.id.dark_container);
        Host.click(radio);
    }

    @Test
    public void the24HourSwitchChangesTheClockAndIsKeptForTheNextStart() throws Exception {
        Host.click(R.id.switch_24h);
        HomeScreenTest.assertShowsNow(Host.find(R.id.clock), "hhmmss");

        Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertFalse(((CompoundButton) Host.find(R.id.switch_24h)).isChecked());
        HomeScreenTest.assertShowsNow(Host.find(R.id.clock), "hhmmss");
    }

    @Test
    public void nightAndDayFromTheDialogRecolourTheScreen() {
        HomeActivity home = (HomeActivity) Host.top();
        // The first child of the content frame carries the screen background.
        View screen = ((android.view.ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // The row's second child is its label.
        TextView label = (TextView) ((android.view.ViewGroup) home.findViewById(R.id.dark_container)).getChildAt(1);

        chooseTheme(R.id.night_radio);
        assertTrue(ThemeManager.getInstance().isNightMode());
        assertEquals(color(R.color.night_background), ((ColorDrawable) screen.getBackground()).getColor());
        assertEquals(color(R.color.night_text), label.getCurrentTextColor());

        chooseTheme(R.id.day_radio);
        assertFalse(ThemeManager.getInstance().isNightMode());
        assertEquals(color(R.color.day_background), ((ColorDrawable) screen.getBackground()).getColor());
        assertEquals(color(R.color.day_text), label.getCurrentTextColor());
    }

    @Test
    public void aClosedScreenIsLeftOutOfLaterThemeChanges() {
        HomeActivity first = (HomeActivity) Host.top();
        Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The first screen is finished and settled so that it is destroyed before the theme
        // changes.
        first.finish();
        Host.settle();
        int statusBar = first.getWindow().getStatusBarColor();
        chooseTheme(R.id.night_radio);
        // An unchanged status bar shows that the destroyed screen no longer receives theme
        // changes.
        assertEquals(statusBar, first.getWindow().getStatusBarColor());
    }

    @Test
    public void theRadiosMapOntoTheTwoStoredFlags() {
        chooseTheme(R.id.night_radio);
        assertTrue(ConsentHelper.getBoolean("KEY_NIGHT_MODE", false));
        assertFalse(ConsentHelper.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", true));
        chooseTheme(R.id.day_radio);
        assertFalse(ConsentHelper.getBoolean("KEY_NIGHT_MODE", true));
        assertFalse(ConsentHelper.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", true));
        // System sets both flags; because the system flag wins, the stored night flag does not
        // decide the colours then.
        chooseTheme(R.id.system_radio);
        assertTrue(ConsentHelper.getBoolean("KEY_NIGHT_MODE", false));
        assertTrue(ConsentHelper.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false));
    }

    @Test
    public void systemFollowsTheSystemNightMode() {
        // Changes the configuration's night bits, which the system choice reads.
        RuntimeEnvironment.setQualifiers("+night");
        chooseTheme(R.id.system_radio);
        assertTrue(ThemeManager.getInstance().isNightMode());
        RuntimeEnvironment.setQualifiers("+notnight");
        // Picked again so that a refresh runs after the configuration change.
        chooseTheme(R.id.system_radio);
        assertFalse(ThemeManager.getInstance().isNightMode());
    }

    @Test
    public void theVipBannerShowsForAFreeUserAndHidesForVip() {
        assertEquals(View.VISIBLE, ((View) Host.find(R.id.settings_panel)).findViewById(R.id.item_vip).getVisibility());
        // Both the store and the view model are set; the banner follows the view model's value.
        ConsentHelper.putString("KEY_VIP_TYPE", "vip_forever");
        new ViewModelProvider((HomeActivity) Host.top()).get(SoundViewModel.class).getVipType().setValue("vip_forever");
        assertEquals(View.GONE, ((View) Host.find(R.id.settings_panel)).findViewById(R.id.item_vip).getVisibility());
    }
}
