/*
 * Applies the boolean flag to one of three camera objects, chosen by caseId, when run. Case 1
 * records an open request on a CameraSession. Case 2 switches a CameraHandle on or off, starting
 * its pending work or cancelling its waiting completer. Any other caseId toggles a
 * CameraController's enabled state and posts an event about it.
 */
package app.diagnostic.camera;

// Kept out of the build: the CameraX library kinds (1, 2 and the default) of the R8 runnable group
// CameraCaptureTask, moved here unchanged; no app file builds them.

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

public final class LibraryCameraCaptureTask implements Runnable {
    /**
     * Selects the branch of run; target must have the type that branch casts it to.
     */
    public final int caseId;
    public final Object target;
    /**
     * The value each branch writes: the open request, the active state or the enabled state.
     */
    public final boolean flag;

    public LibraryCameraCaptureTask(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch(caseId) {
            case 1:
                CameraSession session = (CameraSession) target;
                session.openRequested = flag;
                // setActive(false) is called only for a session that is now requested and still
                // PENDING_OPEN. Running with flag false never calls it.
                if (session.openRequested && session.state == SessionState.PENDING_OPEN) {
                    session.setActive(false);
                }
                break;
            case 2:
                CameraHandle handle = (CameraHandle) target;
                // The change check makes a run with the current value do nothing, so the start and
                // cancel work below happen once per transition.
                if (handle.active != flag) {
                    handle.active = flag;
                    if (handle.active) {
                        if (handle.pendingStart) {
                            FutureUtils.chain(AppUtils.resolveFuture(new TaskCallable(8, (CameraDevice)handle.device)))
                                    .addListener(new TaskRunnable(17, handle), (CallbackExecutor) handle.executor);
                            // pendingStart is cleared after scheduling, so a later switch back on
                            // does not start the device again unless pendingStart is set anew.
                            handle.pendingStart = false;
                        }
                    } else {
                        CameraControl$OperationCanceledException exception = new CameraControl$OperationCanceledException("The camera control has became inactive.");
                        b_2 completer = (b_2)handle.completer;
                        if (completer != null) {
                            // The completer is signalled at most once, since it is nulled right
                            // after. A null completer means nothing was waiting.
                            completer.b(exception);
                            handle.completer = null;
                        }
                    }
                }
                break;
            default:
                MultiTypeCallback callback = (MultiTypeCallback)target;
                int ctrlId = CameraConstants.value;
                CameraController controller = ((ControllerHolder)callback.extra).controller;
                // As in case 2, the event is sent only when enabled actually changes, and it
                // carries the new flag.
                if (controller.enabled != flag) {
                    controller.enabled = flag;
                    ActionEvent event = new ActionEvent(1, flag);
                    controller.handler.sendEvent(23, event);
                }
        }
    }
}
