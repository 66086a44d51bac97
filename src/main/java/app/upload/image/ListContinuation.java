/*
 * Resume frame for UiComposables.loadList; invokeSuspend stores the result, sets label's sign bit
 * and re-enters loadList with itself last, returning whatever loadList returns unchanged.
 */
package app.upload.image;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import app.favorites2.UiComposables;

public final class ListContinuation extends Continuation3 {
    public Object corutineById;
    public Object deferred;
    public String name;
    public Object result;
    public int label;

    public ListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiComposables.loadList(null, null, this);
    }
}
