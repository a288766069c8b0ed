package app.eventbus;

final class Subscription {
    Subscription() {
    }

    /**
     * Returns false for any argument that is not a Subscription, including null.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Subscription) {
            ((Subscription) other).getClass();
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
