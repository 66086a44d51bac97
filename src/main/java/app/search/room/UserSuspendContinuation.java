/*
 * Keeps the suspended state of UserDaoImpl.load. invokeSuspend saves the result, sets label's sign
 * bit as a resumption flag, and re-enters load with itself.
 */
package app.search.room;

import app.coroutines5.Continuation3;

public final class UserSuspendContinuation extends Continuation3 {
    public int label;
    public final UserDaoImpl owner;
    public Object result;

    public UserSuspendContinuation(UserDaoImpl userDao_Impl, Continuation3 continuation3) {
        super(continuation3);
        this.owner = userDao_Impl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
