package app.braze.deferred;

import androidx.lifecycle.ViewModelKt;

import app.util.ext.LiveDataValueKtKt;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import product.warranty.ProductWarrantyViewModel;
import product.warranty.WarrantyBlocksLoader;
import product.warranty.ui.WarrantyLoading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            // Cases 0, 2 and 3 (the Braze SDK's own timed calls) live in the kept-out library part
            // (outside the build) and no app code creates them.
            // Loading is published before the coroutine starts, so observers see the loading state
            // before any result.
            case 1: {
                ProductWarrantyViewModel vm = (ProductWarrantyViewModel)this.first;
                LiveDataValueKtKt.setLiveDataValue(vm, vm, WarrantyLoading.INSTANCE);
                CoroutineScope launcher = ViewModelKt.getViewModelScope(vm);
                // Guess: the background dispatcher is Dispatchers.Default, which the view model's
                // first load in init runs on.
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Runs on the background dispatcher in the view model's scope; the trailing 2 is
                // passed through to CoroutineLauncher.launch.
                CoroutineLauncher.launch(launcher, dispatcher, null,
                        new WarrantyBlocksLoader(
                                vm, (String)this.second, this.longArg, null), 2);
                return Unit.INSTANCE;
            }
            // Case 4 (NorlaRioViewModel's question-load retry; the view model's own error lambda
            // reloads the questions) is in the kept-out LostBrazeTimedCall.java; no file creates it.
            // Indices from 5 up (a delivery-method selection event) are in the kept-out
            // LostBrazeTimedCall.java; no file creates them.
            default:
                throw new IllegalArgumentException("Unknown index " + this.caseIndex);
        }
    }
}
