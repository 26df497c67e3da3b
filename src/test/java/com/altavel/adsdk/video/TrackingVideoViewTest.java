/*
 * Robolectric tests that play a TrackingVideoView and check the exact sequence of listener calls.
 * Each test gets a view with a source, a 90000 ms shadow duration and one Recorder. tearDown stops
 * playback so no polling thread outlives a test.
 */
package com.altavel.adsdk.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingVideoViewTest {

    /**
     * Logs progress as current/total seconds and playback start as started, so one assertEquals
     * checks the order of all calls.
     */
    static class Recorder implements ProgressListener {
        final List<String> calls = new ArrayList<String>();

        public void onProgress(int currentTime, int totalTime) {
            calls.add(currentTime + "/" + totalTime);
        }

        public void onPlaybackStarted() {
            calls.add("started");
        }
    }

    private TrackingVideoView view;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        view = new TrackingVideoView(RuntimeEnvironment.getApplication());
        view.addProgressListener(recorder);
        view.setSource("/sdcard/ad.mp4");
        // 90000 ms is 90 whole seconds, the total in every expected progress entry.
        shadowOf(view).setDuration(90000);
    }

    @After
    public void tearDown() {
        view.stopPlayback();
    }

    /** Idles the main looper until the worker thread's calls have arrived. */
    private void awaitCalls(int count) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about five seconds, so a missing call fails the
        // assertion instead of hanging.
        for (int i = 0; i < 500 && recorder.calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportsSecondsAndStartsOnce() throws Exception {
        // The expected log shows 61500 ms reported as 61, so whole seconds are rounded down.
        view.seekTo(61500);
        view.start();
        awaitCalls(2);
        // The next poll is due a second after the worker schedules it.
        for (int i = 0; i < 500 && !view.progressThread.workerHandler.hasMessages(1); i++) {
            Thread.sleep(10);
        }
        // Advancing the looper clock one second delivers that poll, which adds the third entry;
        // started is not expected again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitCalls(3);
        assertEquals(List.of("61/90", "started", "61/90"), recorder.calls);
    }

    @Test
    public void underOneSecondIsZeroAndNoStart() throws Exception {
        // 500 ms rounds down to 0 seconds, and the expected log then holds 0/90 with no started
        // entry.
        view.seekTo(500);
        view.start();
        awaitCalls(1);
        assertEquals(List.of("0/90"), recorder.calls);
    }

    @Test
    public void removedListenerGetsNothing() throws Exception {
        Recorder removed = new Recorder();
        view.addProgressListener(removed);
        view.removeProgressListener(removed);
        view.seekTo(2000);
        view.start();
        awaitCalls(2);
        assertEquals(List.of("2/90", "started"), recorder.calls);
        // The removed recorder was taken out before start(), so it must see no call at all.
        assertEquals(List.of(), removed.calls);
    }

    @Test
    public void stopPlaybackEndsPollingAndStartPollsAnew() throws Exception {
        view.seekTo(3000);
        view.start();
        awaitCalls(1);
        ProgressThread first = view.progressThread;
        // stopPlayback clears view.progressThread, so the old thread was saved in first to wait
        // for it to exit.
        view.stopPlayback();
        first.join(5000);
        assertFalse(first.isAlive());

        // The field is null again, so this start() makes a new thread, and the expected log
        // repeats 3/90 and started.
        view.start();
        awaitCalls(3);
        assertEquals(List.of("3/90", "started", "3/90", "started"), recorder.calls);
    }

    @Test
    public void stopBeforeWorkerRunsIsKept() throws Exception {
        ProgressThread thread = new ProgressThread(view, view.listeners);
        // Requesting a stop before the thread runs checks that the request is not lost and the
        // thread ends within the five-second join.
        thread.requestStop();
        thread.start();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void preparedMediaStartsPlayback() {
        // Fires the listener the constructor registered, with null as the player; only a started
        // entry, with no progress, is expected.
        shadowOf(view).getOnPreparedListener().onPrepared(null);
        assertEquals(List.of("started"), recorder.calls);
    }
}
