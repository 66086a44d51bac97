/*
 * Continuation that, on resume, stores the value, sets bit 31 of suspendFlags and calls
 * V1_2.f(null, null, this), returning that call's result. This class never assigns
 * savedSerializable or iterator.
 */
package app.datastore;

import com.google.android.gms.internal.measurement.V1_2;

import java.io.Serializable;
import java.util.Iterator;

public final class IterateContinuation extends iR.c_2 {
    public Serializable savedSerializable;
    public Iterator iterator;
    public Object result;
    public int suspendFlags;
    public IterateContinuation(iR.c_2 completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return V1_2.f(null, null, this);
    }
}
