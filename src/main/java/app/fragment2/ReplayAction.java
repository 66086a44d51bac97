package app.fragment2;

import app.serialization.LiveDataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Which branch invoke runs is chosen by kind.
 */
public final class ReplayAction implements Function0<Unit> {
    public final int kind;
    public final PaymentViewModel owner;

    public ReplayAction(PaymentViewModel paymentViewModel, int i2) {
        this.kind = i2;
        this.owner = paymentViewModel;
    }

    public final Unit invoke() {
        // Any kind other than 0 restores null. Kind 0 (restore a PaymentCompleted) is in
        // LostReplayAction.java, outside the build: only PaymentFlowCallback builds it, and that file is not built.
        switch (this.kind) {
            case 0:
                throw new IllegalArgumentException("Unknown kind 0");
            default:
                PaymentViewModel viewModel = this.owner;
                LiveDataUtils.restoreInstance(viewModel.getLiveData(), null);
                return Unit.INSTANCE;
        }
    }
}
