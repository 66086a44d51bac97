package app.fragment2;

import app.navigation3.PaymentCompleted;
import app.parcel2.Completed;
import app.parcel2.PaymentId;
import app.serialization.LiveDataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 of the R8 lambda group ReplayAction (moved out of it, body unchanged): restores a
 * PaymentCompleted on the payment view model. Only app/fragment2/PaymentFlowCallback.kt builds it,
 * and that file is neither built nor in the web. Kept out of the build.
 */
public final class LostReplayAction implements Function0 {
    public final int kind;
    public final PaymentViewModel owner;

    public LostReplayAction(PaymentViewModel paymentViewModel, int i2) {
        this.kind = i2;
        this.owner = paymentViewModel;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaymentViewModel paymentViewModel = this.owner;
                LiveDataUtils.restoreInstance(
                        paymentViewModel.liveData,
                        new PaymentCompleted(
                                new Completed(paymentViewModel.transactionId != null ? new PaymentId(paymentViewModel.transactionId) : null,
                                        paymentViewModel.params.paymentMethod.bmCode, paymentViewModel.params.psp)));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
