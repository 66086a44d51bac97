/*
 * A continuation for syncPriceDropAlerts. The resumed value goes into third, label gets its sign
 * bit, and the owner's syncPriceDropAlerts runs again with itself.
 */
package app.pricedrop2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

import result.Result2;

public final class PriceDropAlertsContinuation extends Continuation3 {
    public Object first;
    public int label;
    public final SyncPriceDropAlertsUseCase owner;
    public Object second;
    public SyncPriceDropAlertsUseCase step;
    public Object third;

    public PriceDropAlertsContinuation(SyncPriceDropAlertsUseCase syncPriceDropAlertsUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = syncPriceDropAlertsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.third = result;
        this.label |= Integer.MIN_VALUE;
        Object syncPriceDropAlerts = this.owner.syncPriceDropAlerts(this);
        // The suspension marker must pass through unchanged so the caller can see the call
        // suspended. Any finished value is wrapped in a Result2 instead.
        return syncPriceDropAlerts == CoroutineSingletons.COROUTINE_SUSPENDED ? syncPriceDropAlerts : new Result2(syncPriceDropAlerts);
    }
}
