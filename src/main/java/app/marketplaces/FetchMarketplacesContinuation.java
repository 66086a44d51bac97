/*
 * Resumption frame for MarketplaceRepository.fetchMarketplaces: on resume it stores the incoming
 * value and re-enters fetchMarketplaces with itself.
 */
package app.marketplaces;

import result.Result2;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchMarketplacesContinuation extends Continuation3 {
    public final MarketplaceRepository body;
    public Object result;
    public int label;

    public FetchMarketplacesContinuation(MarketplaceRepository marketplaces, Continuation3 $completion) {
        super($completion);
        this.body = marketplaces;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Setting the sign bit follows the Kotlin state-machine convention of marking this frame
        // as resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        Object result = this.body.fetchMarketplaces(this);
        // The suspended marker passes through unwrapped; any finished value is wrapped in a
        // Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
