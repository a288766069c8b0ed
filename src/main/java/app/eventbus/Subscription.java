/*
 * Subscriptions compare by identity. equals is true only for the very same object, and hashCode is
 * the identity hash, so two separately created subscriptions never match.
 */
package app.eventbus;

final class Subscription {
    Subscription() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Subscription) {
            return other == this;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
