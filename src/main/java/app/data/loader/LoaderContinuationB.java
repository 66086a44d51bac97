/*
 * On each resume, this object records the result, sets the sign bit of label and calls the owner's
 * resetAppIcon again with null and itself. It returns whatever that call gives back, without
 * wrapping it.
 */
package app.data.loader;

import android.content.Context;

import app.coroutines5.Continuation3;

import java.util.Iterator;

/**
 * Saved locals, including an iterator part-way through its items, for resuming the owner's
 * resetAppIcon.
 */
public final class LoaderContinuationB extends Continuation3 {

    public Context context;
    public String key;
    public Iterator iterator;
    public int label;
    public String name;
    public Object result;
    public final ResetAppIconUseCaseImpl owner;
    public ResetAppIconUseCaseImpl state;
    public Object value;

    public LoaderContinuationB(ResetAppIconUseCaseImpl resetAppIconUseCaseImpl, Continuation3 continuation) {
        super(continuation);
        this.owner = resetAppIconUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resetAppIcon(null, this);
    }
}
