package app.braze.deferred;

import androidx.lifecycle.z0_2;

import delivery.DeliveryMethodState;
import delivery.SelectDeliveryMethodEvent;
import dispatch.BackgroundDispatcher;
import app.util.ext.AppExtensionsKt;
import app.core.model.Default;
import launching.CoroutineLauncher;
import norlario.LoadQuestionsSuspend;
import norlario.NorlaRioViewModel;
import scopes.TaskScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Case 4 of the R8 lambda group BrazeTimedCall (moved out of it, first-commit body unchanged):
 * NorlaRioViewModel's question-load retry (Default state, then LoadQuestionsSuspend in the view
 * model's scope). NorlaRioViewModel builds this retry itself as its error state's lambda
 * ({ loadQuestions(productId, listingId) }), so no file creates this case. Also every index from 5
 * up (a delivery-method selection event handed to a Function1), which no file creates either. Kept
 * out of the build.
 */
public final class LostBrazeTimedCall implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final long longArg;
    public final Object second;

    public LostBrazeTimedCall(Object first, long longVal, Object second, int index) {
        this.caseIndex = index;
        this.first = first;
        this.longArg = longVal;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Default state is set first, then questions load in the background with the captured
            // id and long.
            case 4: {
                NorlaRioViewModel vm = (NorlaRioViewModel)this.first;
                AppExtensionsKt.setLiveDataValue(vm, vm, Default.INSTANCE);
                TaskScope launcher = z0_2.j(vm);
                BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
                CoroutineLauncher.launch(launcher, dispatcher, null,
                        new LoadQuestionsSuspend(
                                vm, (String)this.second, this.longArg, null), 2);
                return Unit.INSTANCE;
            }
            // Here second must be a DeliveryMethodState and first a Function1; the event pairs the
            // long with that state's methodId.
            default: {
                DeliveryMethodState state = (DeliveryMethodState)this.second;
                String method = state.methodId;
                long now = this.longArg;
                ((Function1)this.first).invoke(
                        new SelectDeliveryMethodEvent(now, method));
                return Unit.INSTANCE;
            }
        }
    }
}
