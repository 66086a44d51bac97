package app.braze.deferred;

import androidx.lifecycle.ViewModelKt;

import delivery.DeliveryMethodState;
import delivery.SelectDeliveryMethodEvent;
import dispatch.BackgroundDispatcher;
import app.util.ext.AppExtensionsKt;
import launching.CoroutineLauncher;
import scopes.TaskScope;
import product.warranty.ProductWarrantyViewModel;
import product.warranty.WarrantyBlocksLoader;
import product.warranty.ui.WarrantyLoading;

import bo.app.a8_2;
import bo.app.cb_2;
import bo.app.eb_2;
import bo.app.gb_2;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred call carrying two captured references and a long.
 */
public final class BrazeTimedCall implements Function0 {

    /**
     * Also decides how first and second are cast in invoke; the wrong index for the stored types
     * throws ClassCastException.
     */
    public final int caseIndex;
    public final Object first;
    public final long longArg;
    public final Object second;

    /**
     * Both constructors store identical fields; only argument order differs for callers.
     */
    public BrazeTimedCall(Object first, long longVal, Object second, int index) {
        this.caseIndex = index;
        this.first = first;
        this.longArg = longVal;
        this.second = second;
    }

    public BrazeTimedCall(Object first, Object second, long longVal, int index) {
        this.caseIndex = index;
        this.first = first;
        this.second = second;
        this.longArg = longVal;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                long now = this.longArg;
                return Braze.j0((Braze)this.first, (String)this.second, now);
            }
            // Loading is published before the coroutine starts, so observers see the loading state
            // before any result.
            case 1: {
                ProductWarrantyViewModel vm = (ProductWarrantyViewModel)this.first;
                AppExtensionsKt.setLiveDataValue(vm, vm, WarrantyLoading.INSTANCE);
                TaskScope launcher = ViewModelKt.getViewModelScope(vm);
                BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
                // Runs on the background dispatcher in the view model's scope; the trailing 2 is
                // passed through to CoroutineLauncher.launch.
                CoroutineLauncher.launch(launcher, dispatcher, null,
                        new WarrantyBlocksLoader(
                                vm, (String)this.second, this.longArg, null), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                long now = this.longArg;
                Object cb = this.second;
                return cb_2.a((gb_2)this.first, now, (a8_2)cb);
            }
            case 3: {
                Object cb = this.second;
                long now = this.longArg;
                return cb_2.a((eb_2)this.first, (gb_2)cb, now);
            }
            // Case 4 (NorlaRioViewModel's question-load retry; the view model's own error lambda
            // reloads the questions) is in the kept-out LostBrazeTimedCall.java; no file creates it.
            case 4:
                throw new IllegalArgumentException("Unknown index " + this.caseIndex);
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
