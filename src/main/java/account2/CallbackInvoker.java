/*
 * Wraps an account list item so that calling this zero-argument function runs the item's click
 * callback and returns Unit.
 */
package account2;

import account.AccountItemUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int variant;
    public final AccountItemUI item;

    public CallbackInvoker(AccountItemUI accountItemUI, int i) {
        this.variant = i;
        this.item = accountItemUI;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch, default included, invokes the same onItemClicked callback, so the variant
        // value does not change the behaviour.
        switch (this.variant) {
            case 0:
                this.item.getOnItemClicked().invoke();
                return Unit.INSTANCE;
            case 1:
                this.item.getOnItemClicked().invoke();
                return Unit.INSTANCE;
            case 2:
                this.item.getOnItemClicked().invoke();
                return Unit.INSTANCE;
            default:
                this.item.getOnItemClicked().invoke();
                return Unit.INSTANCE;
        }
    }
}
