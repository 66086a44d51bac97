/*
 * A BaseFlag whose run action depends on which constructor built it. Each constructor fixes both
 * kind and target, so the cast inside run always matches the kind.
 */
package app.payment.web;

import app.util.LazyValue;

import app.webview.BaseViewModel;

import com.jalnerio.payment.ui.web.ui.PaymentWebDialog;

import kotlin.jvm.functions.Function1;

import app.util8.ComposeHost;

import app.callback.BaseFlag;

public final class PaymentWebTask extends BaseFlag {
    public final int kind;
    /**
     * A PaymentWebDialog for kind 0, a ComposeHost for kind 1, or a Function1 for kind 2.
     */
    public final Object target;
    /**
     * Kind 2. The callback receives this task itself when run, and the caller chooses the enabled
     * flag.
     */
    public PaymentWebTask(Function1 function1, boolean enabled) {
        super(enabled);
        this.kind = 2;
        this.target = function1;
    }

    /**
     * Kind 1 is always created with the flag false.
     */
    public PaymentWebTask(ComposeHost composeHost) {
        super(false);
        this.kind = 1;
        this.target = composeHost;
    }

    /**
     * Kind 0 is always created with the flag true.
     */
    public PaymentWebTask(PaymentWebDialog paymentWebDialog) {
        super(true);
        this.kind = 0;
        this.target = paymentWebDialog;
    }

    @Override // app.callback.BaseFlag
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = PaymentWebDialog.DEFAULT_FLAGS;
                ((BaseViewModel) ((LazyValue) ((PaymentWebDialog) obj).viewModel).getValue()).dismissMessage();
                return;
            case 1:
                ((ComposeHost) obj).navigateBack();
                return;
            default:
                ((Function1) obj).invoke(this);
                return;
        }
    }
}
