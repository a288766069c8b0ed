/*
 * Concrete BaseHandler that only passes its callback to the superclass constructor.
 */
package billing.core;

final class DefaultHandler extends BaseHandler {
    public DefaultHandler(HandlerCallback callback) {
        super(callback);
    }
}
