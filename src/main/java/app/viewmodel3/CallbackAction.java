/*
 * Deferred callback call. Each invoke reads the id and rates from the stored Message at that
 * moment, not at construction, and passes them in that order to the two-argument callback, then
 * returns Unit. Changes made to the message after construction are therefore seen by the callback.
 */
package app.viewmodel3;

import app.routing.Message;
import app.routing.Rates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackAction implements Function0 {
    public final int mode;
    public final Function2 callback;
    public final Message message;

    public CallbackAction(Function2 callback, Message msg, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.message = msg;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Message source = this.message;
                Long id = source.getId();
                Rates rates = source.getRates();
                callback.invoke(id, rates);
                return Unit.INSTANCE;
            default:
                Message component1 = this.message;
                Long id2 = component1.getId();
                Rates rates2 = component1.getRates();
                callback.invoke(id2, rates2);
                return Unit.INSTANCE;
        }
    }
}
