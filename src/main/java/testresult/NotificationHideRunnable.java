package testresult;

import com.jalnerio.features.diagnostic.tests.notification.result.TestResultNotificationView;

/**
 * Hide animation Runnable for TestResultNotificationView.
 *
 * Mode 0 marks the view as no longer shown and posts mode 1;
 * mode 1 starts the hide animation.
 */
public final class NotificationHideRunnable
        implements Runnable {

    public final int mode;
    public final TestResultNotificationView view;

    public NotificationHideRunnable(TestResultNotificationView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void run() {
        // Mode 0 clears the flag at once but defers the animator to a later pass of the view's
        // message queue.
        switch (mode) {
            case 0:
                view.animatedIn = false;
                view.post(new NotificationHideRunnable(view, 1));
                return;
            // Any mode other than 0 starts the hide animator.
            default:
                TestResultNotificationView.Companion.createHideAnimator(view).start();
                return;
        }
    }
}
