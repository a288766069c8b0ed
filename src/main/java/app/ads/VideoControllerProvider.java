package app.ads;

import ads.client.VideoControl;

/**
 * Single-method interface that hands out a VideoControl from getVideoController.
 */
public interface VideoControllerProvider {
    VideoControl getVideoController();
}
