/*
 * Measures one widget into a MeasureState; endMeasure closes a batch.
 */
package billing.core;

import widgets.LayoutWidget;

public interface MeasureCallback {
    void endMeasure();

    void measure(LayoutWidget widget, MeasureState result);
}
