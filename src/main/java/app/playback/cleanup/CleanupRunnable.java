/*
 * A single Runnable class with two jobs, chosen by kind, which depends on the constructor used.
 * Kind 0 forwards a view, an in-app message view, the message, a context and a target view to
 * DefaultInAppMessageFullViewFactory.a. Kind 1 flushes and releases an AudioTrack, then always
 * runs its follow-up steps and lowers a release counter shared through AudioWorkerPool.
 */
package app.playback.cleanup;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;

import app.capture.ObjectHolder;

import app.phone.FlashQuirkHelper;

import audio.AudioCallback;
import audio.AudioWorkerPool;

import com.braze.models.inappmessage.InAppMessageFull;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

import playback.AudioCallbackTask;

public final class CleanupRunnable implements Runnable {

    /**
     * Set to 0 by the in-app message constructor and to 1 by the audio constructor, and the five
     * Object slots are read as different types for each kind.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public CleanupRunnable(View view, InAppMessageFullView inAppMessageFullView, InAppMessageFull inAppMessageFull, Context context, View targetView) {
        this.kind = 0;
        this.primary = view;
        this.tertiary = inAppMessageFullView;
        this.quaternary = inAppMessageFull;
        this.quinary = context;
        this.secondary = targetView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The argument order differs from the slot order: primary, tertiary, quaternary,
                // quinary, then secondary.
                View view = (View) this.secondary;
                InAppMessageFullView inAppMessageFullView = (InAppMessageFullView) this.tertiary;
                InAppMessageFull inAppMessageFull = (InAppMessageFull) this.quaternary;
                DefaultInAppMessageFullViewFactory.a((View) this.primary, inAppMessageFullView, inAppMessageFull, (Context) this.quinary, view);
                return;
            default:
                // The steps below sit in finally, so the counter is lowered even when flush or
                // release throws.
                try {
                    ((AudioTrack) this.primary).flush();
                    ((AudioTrack) this.primary).release();
                } finally {
                    ObjectHolder objectHolder = (ObjectHolder) this.secondary;
                    // The callback task is posted only when a holder was given and the handler's
                    // looper thread is still alive.
                    if (objectHolder != null && ((Handler) this.tertiary).getLooper().getThread().isAlive()) {
                        ((Handler) this.tertiary).post(new AudioCallbackTask(objectHolder, 6, (AudioCallback) this.quaternary));
                    }
                    ((FlashQuirkHelper) this.quinary).enableFlash();
                    // The lock serializes the shared count: with 2 pending, this run leaves 1 and
                    // keeps the executor, while the last run reaches 0, shuts the executor down
                    // and clears the field.
                    synchronized (AudioWorkerPool.releaseLock) {
                        int remaining = AudioWorkerPool.pendingReleaseCount - 1;
                        AudioWorkerPool.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            AudioWorkerPool.releaseExecutor.shutdown();
                            AudioWorkerPool.releaseExecutor = null;
                        }
                    }
                }
        }
    }

    public CleanupRunnable(AudioTrack audioTrack, ObjectHolder objectHolder, Handler handler, AudioCallback audioCallback, FlashQuirkHelper flashQuirkHelper) {
        this.kind = 1;
        this.primary = audioTrack;
        this.secondary = objectHolder;
        this.tertiary = handler;
        this.quaternary = audioCallback;
        this.quinary = flashQuirkHelper;
    }
}
