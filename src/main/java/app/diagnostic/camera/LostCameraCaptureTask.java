package app.diagnostic.camera;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Kind 0 of the R8 runnable group CameraCaptureTask, moved out of it unchanged: it dismisses the
 * fragment tagged LOADING_DIALOG. No file builds the group with kind 0 (the camera capture callback
 * builds only kind 3), so it is kept out of the build.
 */
public final class LostCameraCaptureTask implements Runnable {
    public final int caseId;
    public final Object target;
    public final boolean flag;

    public LostCameraCaptureTask(Object target, boolean flag, int caseId) {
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
            default:
                throw new IllegalArgumentException("Unknown caseId " + caseId);
        }
    }
}
