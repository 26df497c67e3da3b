/*
 * Callback contract for listeners that a TrackingVideoView passes to its ProgressThread.
 */
package com.altavel.adsdk.video;

/**
 * Receives playback progress in whole seconds, and the start of playback.
 */
public interface ProgressListener {

    public void onProgress(int currentTime, int totalTime);

    public void onPlaybackStarted();
}
