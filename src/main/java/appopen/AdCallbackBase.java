/*
 * Abstract, empty subclass of AdEventListener that serves as AdLoadTask's callback type.
 */
package appopen;

import adloading.AdEventListener;

public abstract class AdCallbackBase extends AdEventListener {
}
