/*
 * Kotlin one-argument function that sets up the day, night and system radios in the view it
 * receives. It gives each radio the fragment's shared radio click listener, stores a fresh
 * RadioGroupManager on the fragment and registers the three radios there. It then shows the system
 * option only on newer Android versions. Finally it selects one radio from stored settings: the
 * follow-system flag wins, then ThemeSettings.isNightMode, else day. It returns Unit, so the
 * result carries nothing.
 */
package app.settings;

import android.os.Build;
import android.view.View;

import com.caldazo.walkr.view.RadioView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import settings.ThemeSettings;
import kotlin.Unit;
import prefs.ConsentHelper;
import ui.widget.RadioGroupManager;

final class ThemeRadioInitializer
extends Lambda
implements Function1 {
    final SettingsFragment owner;

    ThemeRadioInitializer(SettingsFragment settingsFragment) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.owner = settingsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        Intrinsics.checkNotNullParameter(view, "it");
        RadioView dayRadio = (RadioView)view.findViewById(R.id.day_radio);
        RadioView nightRadio = (RadioView)view.findViewById(R.id.night_radio);
        RadioView systemRadio = (RadioView)view.findViewById(R.id.system_radio);
        SettingsFragment settingsFragment = this.owner;
        dayRadio.setOnClickListener(SettingsFragment.getRadioClickListener(settingsFragment));
        nightRadio.setOnClickListener(SettingsFragment.getRadioClickListener(settingsFragment));
        systemRadio.setOnClickListener(SettingsFragment.getRadioClickListener(settingsFragment));
        // A new manager replaces any previous one each time this runs, so radios from an earlier
        // view are not kept in the group.
        SettingsFragment.setDarkRadioGroup(settingsFragment, new RadioGroupManager(0));
        // The manager is read back through the fragment rather than held in a local; each later
        // use re-checks it for null and throws the uninitialized-property exception if it is
        // unset.
        RadioGroupManager radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
        if (radioGroupManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
            throw null;
        }
        radioGroupManager.addRadio(dayRadio);
        radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
        if (radioGroupManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
            throw null;
        }
        radioGroupManager.addRadio(nightRadio);
        radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
        if (radioGroupManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
            throw null;
        }
        radioGroupManager.addRadio(systemRadio);
        int sdkInt = Build.VERSION.SDK_INT;
        View systemContainer = view.findViewById(R.id.system_container);
        // The system option is shown only above API 28
        if (sdkInt <= Build.VERSION_CODES.P) {
            systemContainer.setVisibility(View.GONE);
        } else {
            systemContainer.setVisibility(View.VISIBLE);
        }
        // The saved follow-system choice is checked first, so it wins even when night mode is also
        // on; a missing key reads as false and falls through to the night-mode check.
        if (ConsentHelper.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)) {
            radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
            if (radioGroupManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                throw null;
            }
            radioGroupManager.selectRadio(systemRadio);
        } else if (ThemeSettings.isNightMode()) {
            radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
            if (radioGroupManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                throw null;
            }
            radioGroupManager.selectRadio(nightRadio);
        } else {
            radioGroupManager = SettingsFragment.getDarkRadioGroup(settingsFragment);
            if (radioGroupManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                throw null;
            }
            radioGroupManager.selectRadio(dayRadio);
        }
        return Unit.INSTANCE;
    }
}
