/*
 * Holds the saved state of a suspended DateFormatter.loadItems call (dao, item list, latest result
 * and label) and resumes that call when invokeSuspend runs.
 */
package app.db;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import dates.DateFormatter;

public final class ItemListContinuation extends ContinuationImpl {
    public MarketPlaceDaoImpl dao;
    public List items;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadItems with this frame as its continuation and null for both other
        // arguments.
        return DateFormatter.loadItems(null, null, this);
    }

    public ItemListContinuation(Continuation continuation) {
        super(continuation);
    }
}
