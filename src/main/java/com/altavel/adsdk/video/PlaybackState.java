/*
 * Three playback states; parse looks one up by exact constant name.
 */
package com.altavel.adsdk.video;

enum PlaybackState {
    STOPPED, PAUSED, PLAYING;

    private static PlaybackState parse(String name) {
        return valueOf(name);
    }

}
