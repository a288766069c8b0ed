package app.settings;

import android.os.Build;
import android.view.View;

import com.caldazo.walkr.view.RadioView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.collections.BaseAdapter;
import app.collections.Checks;
import app.common.Transformer;
import app.settings.ui.NightMode;
import core.ThemeManager;
import prefs.ConsentHelper;
import ui.widget.RadioGroupManager;

/**
 * Wires the day, night and system radios of a view into a new group and selects the saved choice.
 */
final class ThemeRadioInitializer
extends BaseAdapter
implements Transformer {
    final SettingsFragment owner;

    ThemeRadioInitializer(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final Object transform(Object object) {
        View view = (View)object;
        Checks.checkParameter(view, "it");
        RadioView dayRadio = (RadioView)view.findViewById(R.id.day_radio);
        RadioView radioView = (RadioView)view.findViewById(R.id.night_radio);
        RadioView radioView2 = (RadioView)view.findViewById(R.id.system_radio);
        SettingsFragment settingsFragment = this.owner;
        // All three radios share one listener, so the handler has to tell them apart by the
        // clicked view.
        dayRadio.setOnClickListener(SettingsFragment.getObserver(settingsFragment));
        radioView.setOnClickListener(SettingsFragment.getObserver(settingsFragment));
        radioView2.setOnClickListener(SettingsFragment.getObserver(settingsFragment));
        // A fresh group replaces any earlier one, so radios from an earlier call are not kept.
        SettingsFragment.setDarkRadioGroup(settingsFragment, new RadioGroupManager(0));
        RadioGroupManager radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
        // The group is read back through the fragment each time and must be set, or an
        // uninitialized error is thrown.
        if (radioGroupManager == null) {
            Checks.throwUninitialized("darkRadioGroup");
            throw null;
        }
        radioGroupManager.addRadio(dayRadio);
        radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
        if (radioGroupManager == null) {
            Checks.throwUninitialized("darkRadioGroup");
            throw null;
        }
        radioGroupManager.addRadio(radioView);
        radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
        if (radioGroupManager == null) {
            Checks.throwUninitialized("darkRadioGroup");
            throw null;
        }
        radioGroupManager.addRadio(radioView2);
        // Visibility 8 is GONE and 0 is VISIBLE.
        int n = Build.VERSION.SDK_INT;
        View systemContainer = view.findViewById(R.id.system_container);
        // The system option is shown only above API 28
        if (n <= 28) {
            systemContainer.setVisibility(8);
        } else {
            systemContainer.setVisibility(0);
        }
        // The follow-system setting wins over night mode; day is the fallback when neither
        // applies.
        if (ConsentHelper.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)) {
            radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
            if (radioGroupManager == null) {
                Checks.throwUninitialized("darkRadioGroup");
                throw null;
            }
            radioGroupManager.selectRadio(radioView2);
        } else if (NightMode.isEnabled()) {
            radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
            if (radioGroupManager == null) {
                Checks.throwUninitialized("darkRadioGroup");
                throw null;
            }
            radioGroupManager.selectRadio(radioView);
        } else {
            radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
            if (radioGroupManager == null) {
                Checks.throwUninitialized("darkRadioGroup");
                throw null;
            }
            radioGroupManager.selectRadio(dayRadio);
        }
        return ThemeManager.INSTANCE;
    }
}
