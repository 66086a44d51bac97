package app.diagnostic.camera;

import android.view.View;

import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment;
import com.google.android.gms.internal.measurement.O1_2;

/**
 * Runs one of several deferred actions, chosen by {@code caseId}, applying {@code flag} to {@code target}.
 */
public final class CameraCaptureTask implements Runnable {
    /**
     * Selects the branch in run: 3 here; the library kinds are in LibraryCameraCaptureTask, kind 0 in
     * LostCameraCaptureTask.
     */
    public final int caseId;
    /**
     * Cast to a different type in each branch, so it must match caseId or run throws
     * ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    public CameraCaptureTask(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch(caseId) {
            case 3:
                // Read only for its class initialisation; the value is not used.
                CameraCaptureFragment.Companion companion = CameraCaptureFragment.Companion;
                CameraCaptureFragment captureFragment = (CameraCaptureFragment)target;
                captureFragment.setTestInProgress(flag);
                View view = captureFragment.getView();
                // getView returns null before the view is created or after it is destroyed, so the
                // view update is skipped then.
                if (view != null) {
                    O1_2.i(view, flag);
                }
                break;
            default:
                // Kinds 1, 2 and the default (CameraX internals) are in the kept-out LibraryCameraCaptureTask;
                // kind 0 (the loading-dialog dismissal, built by no file) is in the kept-out LostCameraCaptureTask.
                throw new IllegalArgumentException("Unknown caseId " + caseId);
        }
    }
}
