/*
 * Resumes by saving the value in result, setting bit 31 of resumeFlags and calling
 * ItemListFetcher.fetchItems with itself, whose return value passes straight back.
 */
package app.items2;

import app.coroutines5.Continuation3;

public final class SessionContinuation extends Continuation3 {
    public Object result;
    public int resumeFlags;
    public final ItemListFetcher owner;

    public SessionContinuation(ItemListFetcher owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchItems(this);
    }
}
