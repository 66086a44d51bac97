/*
 * Carries FavoriteRefresher.refreshFavorite state in repo, result and label between suspensions;
 * resuming re-enters refreshFavorite with null and this, and returns its value unwrapped.
 */
package app.favorites;

import app.coroutines.internal.ContinuationImpl;

public final class RepoContinuation extends ContinuationImpl {
    public FavoriteRefresher repo;
    public Object result;
    public int label;
    public final FavoriteRefresher owner;

    public RepoContinuation(FavoriteRefresher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshFavorite(null, this);
    }
}
