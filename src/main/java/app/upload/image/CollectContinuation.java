/*
 * Resume frame for UiComposables.collect: its fields are slots for collections, an iterator and a
 * name between suspensions, and invokeSuspend saves the result, sets label's sign bit and calls
 * collect with itself first and nulls after.
 */
package app.upload.image;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import app.favorites2.UiComposables;

import java.util.Collection;
import java.util.Iterator;

public final class CollectContinuation extends Continuation3 {
    public Collection destination;
    public Iterator descriptorIterator;
    public Collection collected;
    public String name;
    public Object result;
    public int label;

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiComposables.collect(this, null, null);
    }
}
