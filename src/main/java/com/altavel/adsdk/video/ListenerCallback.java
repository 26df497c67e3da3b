/*
 * Forwards messages on the Handler built in ProgressThread's constructor to dispatchProgress,
 * whose return tells the Handler whether the message was handled.
 */
package com.altavel.adsdk.video;

import android.os.Handler;
import android.os.Message;

final class ListenerCallback implements Handler.Callback {
    private ProgressThread owner;

    ListenerCallback(ProgressThread owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return this.owner.dispatchProgress(msg);
    }

}
