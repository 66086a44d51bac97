package app.user.coroutines;

import cR.q_2;

/**
 * Continuation frame for deleting the account.
 */
public final class DeleteAccountContinuation extends iR.c_2 {
    public final OrderLinesRepository repository;
    public int label;
    public Object result;

    public DeleteAccountContinuation(OrderLinesRepository orderLinesRepository, iR.c_2 continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells deleteAccount that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        Object deleteAccount = this.repository.deleteAccount(this);
        if (deleteAccount == hR.a_2.COROUTINE_SUSPENDED) {
            return deleteAccount;
        }
        return new q_2(deleteAccount);
    }
}
