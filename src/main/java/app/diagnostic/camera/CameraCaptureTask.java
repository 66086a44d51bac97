package app.diagnostic.camera;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.concurrent.futures.b_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.view.View;

import app.camera.constants.CameraConstants;
import app.camera.control.CameraHandle;
import app.camera.events.ActionEvent;
import app.camera.events.CameraController;
import app.camera.events.ControllerHolder;
import app.camera.state.CameraDevice;
import app.camera.state.CameraSession;
import app.camera.state.SessionState;
import app.futures.FutureUtils;
import app.helpers.CallbackExecutor;
import app.insurance.offer.Dispatcher;
import app.media2.MultiTypeCallback;
import app.task.TaskCallable;
import app.task.TaskRunnable;
import app.util3.AppUtils;

import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment;
import com.google.android.gms.internal.measurement.O1_2;

/**
 * Runs one of several deferred actions, chosen by {@code caseId}, applying {@code flag} to {@code target}.
 */
public final class CameraCaptureTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 3 takes the default branch.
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
            case 0:
                FragmentManager parentFragmentManager = (FragmentManager) target;
                Fragment fragment = parentFragmentManager.findFragmentByTag("LOADING_DIALOG");
                // The tagged fragment may be missing or of another type; either way nothing is
                // dismissed.
                DialogFragment dialog = (fragment instanceof DialogFragment) ? (DialogFragment)fragment : null;
                if (dialog != null) {
                    // When true the dialog is dismissed even after state is saved, which avoids
                    // IllegalStateException but may drop the dismissal on restore.
                    if (flag) {
                        dialog.dismissAllowingStateLoss();
                    } else {
                        dialog.dismiss();
                    }
                }
                break;
            case 1:
                CameraSession session = (CameraSession) target;
                // The flag is stored first so the state check below reads the updated request.
                session.openRequested = flag;
                if (session.openRequested && session.state == SessionState.PENDING_OPEN) {
                    session.setActive(false);
                }
                break;
            case 2:
                CameraHandle handle = (CameraHandle) target;
                // Repeating the same value does nothing, so a start is not chained twice and the
                // completer is not failed twice.
                if (handle.active != flag) {
                    handle.active = flag;
                    if (handle.active) {
                        // A start deferred while inactive runs once now, then the pending mark is
                        // cleared.
                        if (handle.pendingStart) {
                            FutureUtils.chain(AppUtils.resolveFuture(new TaskCallable(8, (CameraDevice)handle.device)))
                                    .addListener(new TaskRunnable(17, handle), (CallbackExecutor) handle.executor);
                            handle.pendingStart = false;
                        }
                    } else {
                        CameraControl$OperationCanceledException exception = new CameraControl$OperationCanceledException("The camera control has became inactive.");
                        b_2 completer = (b_2)handle.completer;
                        // The completer is failed once and then dropped, so a later deactivation
                        // cannot complete it again.
                        if (completer != null) {
                            completer.b(exception);
                            handle.completer = null;
                        }
                    }
                }
                break;
            case 3:
                // Read only for its class initialisation; the value is not used.
                Dispatcher companion = CameraCaptureFragment.companion;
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
                MultiTypeCallback callback = (MultiTypeCallback)target;
                int ctrlId = CameraConstants.value;
                CameraController controller = ((ControllerHolder)callback.extra).controller;
                // An event goes out only on a real change, so repeating the same flag sends
                // nothing.
                if (controller.enabled != flag) {
                    controller.enabled = flag;
                    ActionEvent event = new ActionEvent(1, flag);
                    controller.handler.sendEvent(23, event);
                }
        }
    }
}
