package app.fragment2;

import app.navigation3.PaymentCompleted;
import app.parcel2.Completed;
import app.parcel2.PaymentId;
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
        // When kind is 0, a PaymentCompleted is restored. Any other value restores null.
        switch (this.kind) {
            case 0:
                PaymentViewModel paymentViewModel = this.owner;
                LiveDataUtils.restoreInstance(
                        paymentViewModel.getLiveData(),
                        new PaymentCompleted(
                                new Completed(paymentViewModel.getTransactionId() != null ? new PaymentId(paymentViewModel.getTransactionId()) : null,
                                        paymentViewModel.getParams().getPaymentMethod().getBmCode(), paymentViewModel.getParams().getPsp())));
                return Unit.INSTANCE;
            default:
                PaymentViewModel viewModel = this.owner;
                LiveDataUtils.restoreInstance(viewModel.getLiveData(), null);
                return Unit.INSTANCE;
        }
    }
}
