/*
 * A Function2 used as a selection callback for the dialog fragment: it takes a boxed Integer
 * position and a Long id and forwards only the position to the fragment's view model.
 */
package app.melrodex.ui;

import app.compose.action.PropertyRef;

import com.jalnerio.features.melrodex.ui.MelroDexDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MelroDexCallback implements Function2 {

    /**
     * A value of 0 routes to onGradeSelected, 1 routes to onStorageSelected, and every other value
     * routes to onVariantSelected.
     */
    public final int kind;
    public final MelroDexDialogFragment fragment;

    public MelroDexCallback(MelroDexDialogFragment melroDexDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = melroDexDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object id) {
        MelroDexDialogFragment melroDexDialogFragment = this.fragment;
        int kind = this.kind;
        // Unboxing throws if position is null or not an Integer, and the id is only cast to Long,
        // not passed on.
        int intValue = ((Integer) position).intValue();
        ((Long) id).getClass();
        PropertyRef[] properties = MelroDexDialogFragment.bindingProperties;
        switch (kind) {
            case 0:
                melroDexDialogFragment.getViewModel().onGradeSelected(intValue);
                return Unit.INSTANCE;
            case 1:
                melroDexDialogFragment.getViewModel().onStorageSelected(intValue);
                return Unit.INSTANCE;
            default:
                melroDexDialogFragment.getViewModel().onVariantSelected(intValue);
                return Unit.INSTANCE;
        }
    }
}
