/*
 * Keeps a list of RadioView instances and enforces single selection among them. The storage is
 * held as an Object and cast to List on every call. In mode 1, setItems must supply a List before
 * addRadio or selectRadio is called.
 */
package ui.widget;

import com.caldazo.walkr.view.RadioView;

import java.util.ArrayList;
import java.util.List;

public final class RadioGroupManager {
    private Object items;

    // Mode 1 leaves the storage unset until setItems is called; any other mode starts with an empty list.
    public RadioGroupManager(int mode) {
        if (mode != 1) {
            items = new ArrayList();
        }
    }

    public final void addRadio(RadioView radioView) {
        // Radios already in the list (by equals) are not added again.
        if (!((List)this.items).contains(radioView)) {
            ((List)this.items).add(radioView);
        }

    }

    /**
     * A radio not in the list is ignored; otherwise every radio is unchecked first and then the
     * given one is checked.
     */
    public final void selectRadio(RadioView radio) {
        if (!((List)this.items).contains(radio)) {
            return;
        }

        for (Object item : (List)this.items) {
            ((RadioView)item).setChecked(false);
        }

        radio.setChecked(true);
    }

    public final Object getItems() {
        return this.items;
    }

    public final void setItems(Object items) {
        this.items = items;
    }
}
