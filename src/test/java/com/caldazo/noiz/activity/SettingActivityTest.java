package com.caldazo.noiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The settings screen as the main screen opens it, and the jobs of the rows it lists. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static SettingActivity open() {
        Host.launchApp();
        Host.closeAd();
        Host.click(R.id.home_settings);
        return Host.activity(SettingActivity.class);
    }

    private static List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (View view : Host.findAll(id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The row holding the Nth row title: what a finger on that title taps. */
    private static View row(int index) {
        // The parent is the row that takes the tap; Host.click would climb to a clickable parent
        // anyway.
        return (View) Host.findAll(R.id.item_title).get(index).getParent();
    }

    @Test
    public void listsItsRowsAndATrailingBlankRow() {
        SettingActivity screen = open();
        assertTrue(Host.top() == screen);
        assertEquals(List.of("Dark mode", "Rate us", "About this app"), texts(R.id.item_title));
        ViewGroup group = Host.find(R.id.setting_group_title);
        // The group title is split into its first letter and the rest: "About" shows as "A" and
        // "bout".
        assertEquals("A", ((TextView) group.getChildAt(0)).getText().toString());
        assertEquals("bout", ((TextView) group.getChildAt(1)).getText().toString());
        ViewGroup list = screen.getListContainer();
        // The last of the six children is a bare View, the blank row closing the list.
        assertEquals(6, list.getChildCount());
        assertEquals(View.class, list.getChildAt(5).getClass());
    }

    @Test
    public void aboutShowsTheVersion() {
        open();
        assertTrue(texts(R.id.item_content).contains("Version 1.0"));
    }

    @Test
    public void rateOpensTheDialogWhoseRateButtonOpensTheStorePage() {
        open();
        // Row 1 is "Rate us". The negative button dismisses the dialog without leaving the app.
        Host.click(row(1));
        Host.click(R.id.button_negative);
        assertNull(Host.find(R.id.dialog_title));
        Host.click(row(1));
        assertEquals("Sleep Sounds", ((TextView) Host.find(R.id.dialog_title)).getText().toString());
        Host.click(R.id.button_positive);
        // The store page names no activity of this app, so Host records it in outside rather than
        // starting it.
        Intent store = Host.outside.get(Host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is this app's own package.
        assertEquals("market://details?id=com.caldazo.whitenoise.relax.night.sleep.meow", store.getDataString());
        assertNull(Host.find(R.id.dialog_title));
    }

    @Test
    public void darkModeSwitchesTheTheme() {
        open();
        // Taken in day mode, to compare the title colour after each switch.
        int dayColor = ((TextView) Host.find(R.id.item_title)).getCurrentTextColor();
        Host.click(row(0));
        assertTrue(((android.widget.RadioButton) Host.find(R.id.day_radio)).isChecked());
        Host.click(R.id.night_radio);
        assertTrue(ThemeManager.getInstance().isNightMode());
        assertTrue(((android.widget.RadioButton) Host.find(R.id.night_radio)).isChecked());
        // Night mode must recolour the titles, and going back to day must restore the exact day
        // colour.
        assertNotEquals(dayColor, ((TextView) row(0).findViewById(R.id.item_title)).getCurrentTextColor());
        Host.click(R.id.day_radio);
        assertFalse(ThemeManager.getInstance().isNightMode());
        assertEquals(dayColor, ((TextView) row(0).findViewById(R.id.item_title)).getCurrentTextColor());
    }
}
