/*
 * A no-argument function that, when invoked, passes the stored code and the state's id to the
 * stored two-argument callback. With a null callback it does nothing and still returns Unit. The
 * id is read at invoke time, not at construction.
 */
package app.ui.compose4;

import document.RevolveDocumentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredCallback implements Function0 {
    public final Function2 callback;
    public final int code;
    public final RevolveDocumentState state;

    public DeferredCallback(Function2 function2, int code, RevolveDocumentState state) {
        this.callback = function2;
        this.code = code;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function2 function2 = this.callback;
        if (function2 != null) {
            function2.invoke(this.code, this.state.getId());
        }
        return Unit.INSTANCE;
    }
}
