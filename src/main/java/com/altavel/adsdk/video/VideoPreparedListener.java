/*
 * When the MediaPlayer finishes preparing, tells every progress listener held by the given
 * TrackingVideoView that playback has started.
 */
package com.altavel.adsdk.video;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    private TrackingVideoView videoView;

    VideoPreparedListener(TrackingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        for (ProgressListener pl : this.videoView.listeners) {
            pl.onPlaybackStarted();
        }
    }

}
