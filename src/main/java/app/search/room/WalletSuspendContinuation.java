/*
 * Keeps the suspended state of SearchDao.replaceAll. On resume, invokeSuspend stores the result,
 * marks label, and calls replaceAll again with a null first argument and this continuation.
 */
package app.search.room;

import app.orderroute.UserWalletLocal;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class WalletSuspendContinuation extends Continuation3 {
    public int label;
    public SearchDao parent;
    public final SearchDao owner;
    public UserWalletLocal wallet;
    public Object value;

    public WalletSuspendContinuation(SearchDao searchDao, Continuation continuation) {
        super(continuation);
        this.owner = searchDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit flags a resumption; the lower bits of label are left for replaceAll to
        // read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceAll(null, this);
    }
}
