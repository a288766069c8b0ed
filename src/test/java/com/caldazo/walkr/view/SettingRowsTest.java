package com.caldazo.walkr.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.caldazo.noiz.activity.SettingActivity;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.settings.SettingItem;
import app.settings.ui.MeowItem;
import host.Host;
import list.ListBuilder;
import ui.binding.ItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The rows the app has no data for (privacy, other apps, the ultimate offer), each on a list of
 * its own built through the app's ListBuilder on the settings screen; the list adapter's rules;
 * and the ultimate bottom sheet's ways to close.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest {

    /** Opens the settings screen from the main screen and shows this one row on its list. */
    private static View showRow(SettingItem item) {
        Host.launchApp();
        Host.closeAd();
        Host.click(R.id.home_settings);
        SettingActivity screen = Host.activity(SettingActivity.class);
        // A new ListBuilder on the screen's container lists this row. The child at index 0 is
        // taken to be it.
        new ListBuilder(screen.getListContainer()).addItem(item);
        // 100 ms lets the list lay out the new row before it is read.
        idle(100);
        return screen.getListContainer().getChildAt(0);
    }

    private static void idle(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        // Idling can start or finish activities; settle applies those to the stack.
        Host.settle();
    }

    private static Intent lastOutside() {
        return Host.outside.get(Host.outside.size() - 1);
    }

    private static UltimateActivity openUltimate() {
        // Type 666002 with an activityClass opens that screen. dialogTitle carries the package its
        // upgrade button opens.
        SettingItem item = new SettingItem(null, null, 666002);
        item.activityClass = UltimateActivity.class;
        item.dialogTitle = "com.example.ultimate";
        // The tap goes to the title's parent, the row, as a finger on the title would.
        Host.click((View) showRow(item).findViewById(R.id.item_title).getParent());
        // 500 ms lets the screen open and settle before it is read.
        idle(500);
        return Host.activity(UltimateActivity.class);
    }

    @Test
    public void privacyStartsTheLink() {
        // Type 666015 with a URL as its data starts a view intent for that link.
        Host.click(showRow(new SettingItem("https://example.com/privacy", null, 666015)));
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("https://example.com/privacy", lastOutside().getDataString());
    }

    @Test
    public void otherAppsOpensTheSheetWhoseInstallStartsItsIntent() {
        MeowItem meow = new MeowItem(R.drawable.ic_launcher, R.drawable.ic_launcher, R.string.app_name,
                R.string.setting_rate_content, "com.example.other");
        // Type 666017 takes a MeowItem. Its description shows the setting_rate_content string.
        Host.click(showRow(new SettingItem(meow, null, 666017)));
        assertEquals("Tell us what you think", ((android.widget.TextView) Host.find(R.id.meow_desc)).getText().toString());
        Host.click(R.id.button_install);
        assertEquals("market://details?id=com.example.other", lastOutside().getDataString());
        // 400 ms lets the sheet close after install is tapped.
        idle(400);
        assertNull(Host.find(R.id.button_install));
    }

    @Test
    public void ultimateRowOpensItsScreenWhoseButtonStartsItsIntent() {
        UltimateActivity sheet = openUltimate();
        assertSame(sheet, Host.top());
        Host.click(R.id.upgrade);
        assertEquals("market://details?id=com.example.ultimate", lastOutside().getDataString());
        // Starting the intent also finishes the ultimate screen.
        assertNull(Host.activity(UltimateActivity.class));
    }

    @Test
    public void ultimateRowWithOnlyAPackageOpensTheUpgradeDialog() {
        SettingItem item = new SettingItem(null, null, 666002);
        // Without an activityClass the same row opens a dialog instead, whose upgrade button does
        // the same.
        item.dialogTitle = "com.example.ultimate";
        Host.click((View) showRow(item).findViewById(R.id.item_title).getParent());
        Host.click(R.id.upgrade);
        assertEquals("market://details?id=com.example.ultimate", lastOutside().getDataString());
        assertNull(Host.find(R.id.upgrade));
    }

    @Test
    public void adapterReadsHeadThenBodyThenTailAndShowsUnknownTypesBlank() {
        // The holder container is stubbed to null. Only the item lists and a view type with no
        // layout are used here.
        SettingListAdapter adapter = new SettingListAdapter() {
            @Override
            protected ItemBinding createHolderContainer() {
                return null;
            }
        };
        SettingItem head = new SettingItem(null, null, 666005);
        SettingItem body = new SettingItem(null, null, 666006);
        SettingItem tail = new SettingItem(null, null, 14);
        adapter.headItems.add(head);
        adapter.bodyItems.add(body);
        adapter.tailItems.add(tail);
        assertEquals(3, adapter.getItemCount());
        assertSame(head, adapter.getItem(0));
        assertSame(body, adapter.getItem(1));
        assertSame(tail, adapter.getItem(2));
        // An index past the last item gives null rather than throwing.
        assertNull(adapter.getItem(3));
        assertEquals(14, adapter.getItemViewType(2));
        FrameLayout parent = new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication());
        // An unknown view type (14) gets a bare View, so its row shows blank.
        assertEquals(View.class, adapter.onCreateViewHolder(parent, 14).itemView.getClass());
    }

    @Test
    public void sheetClosesOnABackgroundTapOnly() {
        openUltimate();
        // A tap on the content must leave the sheet open; only the background closes it.
        Host.click(R.id.bottom_dialog_content);
        idle(500);
        assertNotNull(Host.activity(UltimateActivity.class));
        Host.click(R.id.bottom_dialog_background);
        idle(500);
        assertNull(Host.activity(UltimateActivity.class));
    }

    @Test
    public void sheetClosesWhenDraggedPastTheThresholdOnly() {
        UltimateActivity sheet = openUltimate();
        View content = Host.find(R.id.bottom_dialog_content);
        float dp = sheet.getResources().getDisplayMetrics().density;
        // A 60 dp drag stays under the close threshold and the sheet springs back to 0. A 160 dp
        // drag passes it.
        Host.drag(content, 60 * dp);
        idle(500);
        assertSame(sheet, Host.top());
        assertEquals(0f, content.getTranslationY(), 0.5f);
        Host.drag(content, 160 * dp);
        idle(500);
        assertNull(Host.activity(UltimateActivity.class));
    }
}
