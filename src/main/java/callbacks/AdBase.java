/*
 * Abstract, empty subclass of AdListenerBase that declares no members of its own.
 */
package callbacks;

import listeners.AdListenerBase;

public abstract class AdBase extends AdListenerBase {
}
