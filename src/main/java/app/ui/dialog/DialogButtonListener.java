package app.ui.dialog;

import ui.dialog.ConfirmationDialogModel;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final ConfirmationDialogModel cb;
    public final int buttonType;

    public DialogButtonListener(ConfirmationDialogModel callbacks, int buttonType) {
        this.cb = callbacks;
        this.buttonType = buttonType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Type 0 runs the positive action and 1 the negative; any other value falls through to the
        // neutral action, which this dialog model holds as its dismiss action (none is set so far).
        switch (buttonType) {
            case 0:
                Function0 positiveAction = cb.getOnPositiveClick();
                // A missing action is allowed, and the click then does nothing.
                if (positiveAction != null) positiveAction.invoke();
                break;
            case 1:
                Function0 negativeAction = cb.getOnNegativeClick();
                if (negativeAction != null) negativeAction.invoke();
                break;
            default:
                Function0 action = cb.getOnDismiss();
                if (action != null) {
                    action.invoke();
                }
                break;
        }
    }
}
