/*
 * A suspend lambda that turns each collected screen state of a BuybackShakeViewModel into an event
 * on that view model's eventChannel. Calling invoke first runs create, which copies the lambda
 * with the incoming state, and then runs invokeSuspend on that copy. invokeSuspend emits either a
 * ShakeResult or null and returns Unit. It never suspends, because tryEmit does not wait.
 */
package buyback.shake;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableSharedFlow;
import reveal.ShakeResult;
import shakestate.ShakeEstimateSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final BuybackShakeViewModel owner;

    public StateEventCollector(BuybackShakeViewModel buybackShakeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = buybackShakeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateEventCollector stateEventCollector = new StateEventCollector(this.owner, continuation);
        // The first argument is the state being collected, and it is stored here for invokeSuspend
        // to read from value.
        stateEventCollector.value = obj;
        return stateEventCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh instance, so separate calls do not share the stored state.
        return ((StateEventCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before any event is
        // emitted.
        ResultKt.throwOnFailure(obj);
        Object state = this.value;
        // Only a priced device produces a ShakeResult; every other state sends null, so
        // consumers must accept a null event.
        if (state instanceof ShakeEstimateSuccess) {
            MutableSharedFlow<Object> eventChannel = this.owner.eventChannel;
            ShakeEstimateSuccess offer = (ShakeEstimateSuccess) state;
            // The ShakeResult is built from the device model, the price amount cast to int, the
            // storage and the image URL, in that constructor order.
            eventChannel.tryEmit(new ShakeResult(offer.getDeviceModel(), (int) offer.getPrice().getAmount(), offer.getDeviceStorage(), offer.getDeviceImgUrl()));
        } else {
            this.owner.eventChannel.tryEmit(null);
        }
        return Unit.INSTANCE;
    }
}
