/*
 * Resumes a suspended UiComposables.requestStoragePermission call by storing the resumed value,
 * setting label's sign bit and calling it again with two null arguments and this object as its
 * continuation.
 */
package app.favorites2;

import app.coroutines5.Continuation3;
import app.navigation.destinations.MelroDexDestination;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends Continuation3 {

    public ProductDetailViewModel viewModel;

    public MelroDexDestination destination;

    public Object result;

    public int label;

    public RetryContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return UiComposables.requestStoragePermission(null, null, this);
    }
}
