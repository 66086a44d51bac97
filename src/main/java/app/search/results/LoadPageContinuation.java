package app.search.results;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation state for ProductSearchLoader.fetchPage. */
public final class LoadPageContinuation extends ContinuationImpl {

    public ProductSearchLoader stateMachine;

    public int savedInt;

    /**
     * Holds the value or failure delivered when fetchPage resumes.
     */
    public Object result;

    /**
     * Keeps the suspend point together with the resumption flag in the top bit.
     */
    public int labelBits;

    /* loader whose fetchPage is resumed */
    public final ProductSearchLoader outer;

    public LoadPageContinuation(
            ProductSearchLoader outer,
            ContinuationImpl completion) {

        super(completion);

        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;

        labelBits |= 0x80000000; // flags the call as a resumption

        // Re-enters fetchPage with this object. Both int arguments are always passed as 0 here.
        return outer.fetchPage(0, 0, this);
    }
}
