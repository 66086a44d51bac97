/*
 * Callback that performs one of two actions on a shake tooltip modal, picked by classId. With 0,
 * it returns the modal's root view. With any other value, it refreshes the shared view model and
 * then closes the modal.
 */
package app.compose.animation;

import com.jalnerio.features.buyback.shake.ui.ShakeTooltipModal;

import app.lazy.LazyValue;
import app.resource.ids.ViewResourceIds;

import buyback.shake.StatefulViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShakeTooltipLambda implements Function0 {
    public final int classId;
    public final ShakeTooltipModal modal;

    public ShakeTooltipLambda(ShakeTooltipModal shakeTooltipModal, int i) {
        this.classId = i;
        this.modal = shakeTooltipModal;
    }

    @Override
    public final Object invoke() {
        ShakeTooltipModal shakeTooltipModal = this.modal;
        switch (this.classId) {
            case 0: {
                ProductContextType companion = ShakeTooltipModal.companion;
                // requireView throws if the modal currently has no view.
                return shakeTooltipModal.requireView().findViewById(ViewResourceIds.root);
            }
            default:
                ((StatefulViewModel) ((LazyValue) shakeTooltipModal.sharedViewModelLazy).getValue()).onRefresh();
                shakeTooltipModal.dismiss();
                return Unit.INSTANCE;
        }
    }
}
