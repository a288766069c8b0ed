/*
 * Sets up the dark-mode choice view passed to invoke. It wires the day, night and system radios to
 * the item's radio listener and puts them in a new RadioGroupManager stored on the DarkModeItem.
 * It shows the system option only above API 28, then selects the radio that matches the saved
 * preference. The group must be stored before it is read back, since each read throws an
 * uninitialized-property exception when it is null.
 */
package app.settings.ui;

import prefs.ConsentHelper;
import settings.ThemeSettings;

import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ui.widget.RadioGroupManager;

import com.caldazo.walkr.view.RadioView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

final class ThemeSettingsLambda extends Lambda implements Function1 {
    final DarkModeItem this$0;

    ThemeSettingsLambda(DarkModeItem darkModeItem) {
        // Arity 1 matches the single view argument of Function1.
        super(1);
        this.this$0 = darkModeItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Throws when the view is null, before any lookup.
        Intrinsics.checkNotNullParameter(view, "it");
        RadioView dayRadio = (RadioView) view.findViewById(R.id.day_radio);
        RadioView nightRadio = (RadioView) view.findViewById(R.id.night_radio);
        RadioView systemRadio = (RadioView) view.findViewById(R.id.system_radio);
        // getRadioListener is called once for each radio, and the three radios are wired the same
        // way.
        dayRadio.setOnClickListener(DarkModeItem.getRadioListener(this.this$0));
        nightRadio.setOnClickListener(DarkModeItem.getRadioListener(this.this$0));
        systemRadio.setOnClickListener(DarkModeItem.getRadioListener(this.this$0));
        DarkModeItem darkModeItem = this.this$0;
        // Each invoke stores a new group, created with argument 0, before the radios are added to
        // it.
        DarkModeItem.setDarkRadioGroup(darkModeItem, new RadioGroupManager(0));
        // Every use goes back through the getter, and a null result throws
        // UninitializedPropertyAccessException instead of continuing.
        RadioGroupManager radioGroupVar = DarkModeItem.getDarkRadioGroup(this.this$0);
        if (radioGroupVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
            throw null;
        }
        // Radios are added in the order day, night, system, before any selection is made.
        radioGroupVar.addRadio(dayRadio);
        RadioGroupManager radioGroupVar2 = DarkModeItem.getDarkRadioGroup(this.this$0);
        if (radioGroupVar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
            throw null;
        }
        radioGroupVar2.addRadio(nightRadio);
        RadioGroupManager radioGroupVar3 = DarkModeItem.getDarkRadioGroup(this.this$0);
        if (radioGroupVar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
            throw null;
        }
        radioGroupVar3.addRadio(systemRadio);
        int sdkInt = Build.VERSION.SDK_INT;
        // GONE, rather than INVISIBLE, removes the system row from layout so it takes no space.
        View systemView = view.findViewById(R.id.system_container);
        // Following the system night mode is only offered above API 28.
        if (sdkInt <= Build.VERSION_CODES.P) {
            systemView.setVisibility(View.GONE);
        } else {
            systemView.setVisibility(View.VISIBLE);
        }
        // The system preference takes precedence. Otherwise the night radio or the day radio, held
        // in dayRadio, follows ThemeSettings.isNightMode().
        if (ConsentHelper.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)) {
            RadioGroupManager radioGroupVar4 = DarkModeItem.getDarkRadioGroup(this.this$0);
            if (radioGroupVar4 != null) {
                radioGroupVar4.selectRadio(systemRadio);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                throw null;
            }
        } else if (ThemeSettings.isNightMode()) {
            RadioGroupManager radioGroupVar5 = DarkModeItem.getDarkRadioGroup(this.this$0);
            if (radioGroupVar5 != null) {
                radioGroupVar5.selectRadio(nightRadio);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                throw null;
            }
        } else {
            RadioGroupManager radioGroupVar6 = DarkModeItem.getDarkRadioGroup(this.this$0);
            if (radioGroupVar6 != null) {
                radioGroupVar6.selectRadio(dayRadio);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                throw null;
            }
        }
        // Returns Unit because Function1 needs a return value.
        return Unit.INSTANCE;
    }
}
