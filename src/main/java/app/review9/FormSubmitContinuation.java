/*
 * Resumes ReviewCollectionUiStateMapper.buildPhotosLegalText. invokeSuspend records the result,
 * sets the sign bit of resultState, and re-enters that method with this object.
 */
package app.review9;

import app.coroutines5.Continuation3;

import kotlin.Pair;

public final class FormSubmitContinuation extends Continuation3 {
    /**
     * These fields are not written in this class. The re-entered method sees whatever was stored
     * in them.
     */
    public Pair[] params;
    public String url;
    public Pair[] headers;
    public String body;
    public Object result;
    public int resultState;
    public final ReviewCollectionUiStateMapper owner;

    public FormSubmitContinuation(ReviewCollectionUiStateMapper reviewYouTubeUiStateMapper, Continuation3 continuation3) {
        super(continuation3);
        this.owner = reviewYouTubeUiStateMapper;
    }

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.buildPhotosLegalText(this);
    }
}
