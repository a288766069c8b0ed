/*
 * ThreadLocal that gives each thread a new PostingState on its first get.
 */
package app.eventbus;

final class PostingStateHolder extends ThreadLocal {
    PostingStateHolder() {
    }

    @Override
    protected final Object initialValue() {
        return new PostingState();
    }
}
