/*
 * Click listener for a bottom-sheet toolbar button. Each click first runs the toolbar's button
 * action and then closes the fragment's sheet dialog. The dialog is either cancelled or sent
 * through its back-press handling, as chosen by the kind fixed at construction.
 */
package app.ui.sheet;

import android.view.View;

import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment;

import dialog2.BottomSheetToolbarUi;

import kotlin.jvm.functions.Function0;

import reflect.PropertyRef;

/**
 * Runs the button action, then cancels the dialog (kind 0) or handles it as a back press.
 */
public final class CancelClickListener implements View.OnClickListener
{
    public final int kind;

    public final BottomSheetToolbarUi action;

    public final BaseBottomSheetDialogFragment fragment;

    public CancelClickListener(BottomSheetToolbarUi action, BaseBottomSheetDialogFragment fragment, int kind)
    {
        this.kind = kind;
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        BaseBottomSheetDialogFragment fragment = this.fragment;
        BottomSheetToolbarUi action = this.action;
        // Only kind 0 cancels the dialog. Any other value takes the default branch and calls
        // onBackPressed, so kinds 1 and 5 behave the same.
        switch (kind)
        {
            case 0:
                PropertyRef[] propertyRefs = BaseBottomSheetDialogFragment.bottomSheetPropertyRefs;
                Function0 buttonAction = action.getButtonAction();
                // The button action always runs before the dialog is cancelled or backed out of.
                buttonAction.invoke();
                fragment.getSheetDialog().cancel();
                break;
            default:
                PropertyRef[] refs = BaseBottomSheetDialogFragment.bottomSheetPropertyRefs;
                Function0 buttonAction2 = action.getButtonAction();
                buttonAction2.invoke();
                fragment.getSheetDialog().onBackPressed();
                break;
        }
    }
}
