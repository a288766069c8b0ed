/*
 * Declares a single binding step that ties a class to a ChannelHandler and returns a
 * ChannelFactory.
 */
package app.channel;

import encoders.ChannelHandler;

public interface ChannelFactory {
    ChannelFactory bind(Class t, ChannelHandler handler);
}
