/*
 * Polls a host's VideoView once a second on its own Looper thread and passes whole-second position
 * and duration to listeners on the thread that built it. run() sets up the worker Handler, which
 * WorkerCallback routes to handleWorkerMessage, and each tick sends a message to uiHandler, which
 * ListenerCallback routes to dispatchProgress. requestStop ends the loop by queueing a stop
 * message ahead of pending ticks.
 */
package com.altavel.adsdk.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

/**
 * Determines progress from a VideoView and propagates update messages to
 * listener objects.
 */
public final class ProgressThread extends Thread {
    /**
     * Built in the constructor without a Looper argument, so it delivers on the constructing
     * thread's Looper, and that thread must have one.
     */
    private Handler uiHandler;
    volatile Handler workerHandler;
    private volatile boolean stopRequested;
    List<ProgressListener> listeners;
    boolean started;
    private VideoPlayerHost host;

    /** Constants **/
    private final static int MSG_PROGRESS = 1;
    private final static int MSG_STOP = 2;

    public ProgressThread(VideoPlayerHost host, List<ProgressListener> listeners) {
        this.host = host;
        this.listeners = listeners;
        setName("TVASTVideoProgressThread");
        this.uiHandler = new Handler(new ListenerCallback(this));
    }

    public final void requestStop() {
        // The handler stays null until run() creates it; run() then sees the flag and quits.
        stopRequested = true;
        if (workerHandler != null)
            workerHandler.sendMessageAtFrontOfQueue(Message.obtain(workerHandler, MSG_STOP));
    }

    @Override
    public final void run() {
        Looper.prepare();
        workerHandler = new Handler(new WorkerCallback(this));
        // A stop requested before the handler existed ends the thread here without entering the
        // loop.
        if (stopRequested)
            return;
        workerHandler.sendEmptyMessage(MSG_PROGRESS);
        Looper.loop();
    }

    protected final boolean handleWorkerMessage(Message msg) {
        boolean result = true;
        switch (msg.what) {
        case MSG_PROGRESS:
            try {
                if (host.getVideoView().isPlaying()) {
                    // Example: position 12345 ms and duration 30000 ms travel as arg1 12 and arg2
                    // 30.
                    uiHandler.sendMessage(Message.obtain(uiHandler, MSG_PROGRESS,
                            host.getVideoView().getCurrentPosition() / 1000, host.getVideoView()
                                    .getDuration() / 1000));
                }
            } catch (final IllegalStateException ex) {
            }
            // Rescheduled even when not playing or after an exception, so polling goes on until a
            // stop message arrives.
            workerHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
            break;
        case MSG_STOP:
            // Drops any queued tick so nothing runs after quit.
            workerHandler.removeCallbacksAndMessages(null);
            Looper.myLooper().quit();
            break;
        default:
            result = false;
        }
        return result;
    }

    private void reportProgress() {
        try {
            if (host.getVideoView().isPlaying()) {
                uiHandler.sendMessage(Message.obtain(uiHandler, MSG_PROGRESS,
                        host.getVideoView().getCurrentPosition() / 1000,
                        host.getVideoView().getDuration() / 1000));
            }
        } catch (final IllegalStateException ex) {
        }
    }

    protected final boolean dispatchProgress(Message msg) {
        boolean result = true;
        switch (msg.what) {
        case MSG_PROGRESS:
            final int currentTime = msg.arg1;
            final int totalTime = msg.arg2;
            for (ProgressListener listener : listeners) {
                listener.onProgress(currentTime, totalTime);
            }

            // Positions under 1000 ms arrive as 0, so the started notice waits for the first whole
            // second and fires once, since nothing here resets the flag.
            if (!started && currentTime > 0) {
                this.started = true;
                for (ProgressListener listener : listeners) {
                    listener.onPlaybackStarted();
                }
            }
            break;
        default:
            result = false;
        }
        return result;
    }
}
