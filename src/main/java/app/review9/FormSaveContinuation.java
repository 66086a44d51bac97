/*
 * Holds the suspended state of ReviewCollectionUiStateMapper.buildMainLegalText. On resume it
 * stores the value, sets the top bit of flags, and calls that method again with itself.
 */
package app.review9;

import app.coroutines5.Continuation3;

import kotlin.Pair;

public final class FormSaveContinuation extends Continuation3 {
    /**
     * None of these fields are written in this class. The re-entered method sees whatever has been
     * put in them.
     */
    public Object result;
    public String title;
    public Pair[] params;
    public String body;
    public Pair[] headers;
    public String url;
    public int state;
    public Object value;
    public int flags;

    public final ReviewCollectionUiStateMapper owner;

    public FormSaveContinuation(ReviewCollectionUiStateMapper reviewYouTubeUiStateMapper, Continuation3 continuation3) {
        super(continuation3);
        this.owner = reviewYouTubeUiStateMapper;
    }

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.buildMainLegalText(this);
    }
}
