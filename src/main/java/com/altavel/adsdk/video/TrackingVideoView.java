/*
 * A VideoView whose start() creates a ProgressThread when none is active, handing it this view and
 * the listener list. stopPlayback() asks that thread to stop and clears the field, so the next
 * start() builds a fresh thread. The constructor registers a VideoPreparedListener built around
 * this view.
 */
package com.altavel.adsdk.video;

import android.content.Context;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * VideoView that reports its progress to ProgressListeners through a ProgressThread, which runs
 * from start() until stopPlayback().
 */
public class TrackingVideoView extends VideoView implements VideoPlayerHost {
    /**
     * Package-visible so tests can hand the same list to a ProgressThread; duplicates are allowed,
     * and remove drops only the first match.
     */
    List<ProgressListener> listeners = new ArrayList<ProgressListener>();
    ProgressThread progressThread;

    public TrackingVideoView(Context context) {
        super(context);
        setOnPreparedListener(new VideoPreparedListener(this));
    }

    @Override
    public void addProgressListener(ProgressListener pl) {
        listeners.add(pl);
    }

    @Override
    public void removeProgressListener(ProgressListener pl) {
        listeners.remove(pl);
    }

    @Override
    public void setSource(String source) {
        setVideoPath(source);
    }

    @Override
    public void start() {
        super.start();
        // A repeated start() while a thread exists, such as resuming after pause, keeps the
        // running thread instead of adding a second one.
        if (progressThread == null) {
            progressThread = new ProgressThread(this, listeners);
            progressThread.start();
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        if (progressThread != null) {
            progressThread.requestStop();
            // Clearing the field is what lets a later start() create a new thread rather than
            // reuse the stopped one.
            progressThread = null;
        }
    }

    @Override
    public VideoView getVideoView() {
        return this;
    }
}
