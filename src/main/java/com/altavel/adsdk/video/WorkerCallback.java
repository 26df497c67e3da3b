/*
 * Forwards messages on the worker thread's Handler to ProgressThread.handleWorkerMessage, and its
 * result says whether the message was consumed.
 */
package com.altavel.adsdk.video;

import android.os.Handler;
import android.os.Message;

final class WorkerCallback implements Handler.Callback {
    private ProgressThread owner;

    WorkerCallback(ProgressThread owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return this.owner.handleWorkerMessage(msg);
    }

}
