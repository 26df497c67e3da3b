/*
 * Contract for a player that owns a VideoView, takes a source, starts playback and manages
 * progress listeners.
 */
package com.altavel.adsdk.video;

import android.widget.VideoView;

public interface VideoPlayerHost {

    public void addProgressListener(ProgressListener pl);

    public void setSource(String source);

    public void removeProgressListener(ProgressListener pl);

    public void start();

    public VideoView getVideoView();
}
