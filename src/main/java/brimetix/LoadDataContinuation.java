package brimetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of BrimeTixViewModel.fetchItems between resumptions.
 */
public final class LoadDataContinuation extends ContinuationImpl {

    /**
     * Spilled fields keep locals alive across suspension points; label records which point to
     * resume at.
     */
    public BrimeTixViewModel spilledViewModel;
    public String spilledText;
    public Object result;
    public int label;
    public final BrimeTixViewModel viewModel;

    public LoadDataContinuation(BrimeTixViewModel brimeTixViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = brimeTixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; fetchItems reads its state back from this
        // continuation.
        return this.viewModel.fetchItems(null, this);
    }
}
