/*
 * Resumes ReviewCollectionViewModel.submitStepRating. invokeSuspend stores the result, sets the
 * sign bit of resultState, and calls that method again with three null arguments and this object.
 */
package app.review9;

import app.coroutines5.Continuation3;

import app.review6.ReviewSection;

public final class TicketContinuation extends Continuation3 {
    /**
     * section, sectionType and sectionIndex are not written in this class. They hold whatever the
     * re-entered method puts in them.
     */
    public ReviewCollectionViewModel section;
    public ReviewSection sectionType;
    public Integer sectionIndex;
    public Object result;
    public int resultState;
    public final ReviewCollectionViewModel viewModel;

    public TicketContinuation(ReviewCollectionViewModel reviewCollectionViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.viewModel = reviewCollectionViewModel;
    }

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.viewModel.submitStepRating(null, null, null, this);
    }
}
