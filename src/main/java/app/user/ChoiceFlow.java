package app.user;

import flow.Flow2;
import flow.Flow3;
import kotlinx.coroutines.flow.FlowCollector;
import flow.FourState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that collects its upstream through a {@link FourState} wrapping the
 * given collector; the index picks the wrapper's mode.
 */
public final class ChoiceFlow implements Flow2 {
    /**
     * Selects the mode: 0 wraps with mode 4, any other value with mode 5.
     */
    public final int index;
    /**
     * The flow that is collected.
     */
    public final Flow3 upstream;

    /**
     * Constructs a ChoiceFlow instance.
     *
     * @param upstream the flow that provides data
     * @param index selects the mode of the wrapping collector
     */
    public ChoiceFlow(final Flow3 upstream,
            final int index) {
        // index is fixed at construction, so each collect call uses the same mode.
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * Collects the upstream flow into the given collector.
     *
     * @param collector the collector that receives the emitted items
     * @param $completion the continuation of the caller
     * @return {@link Unit} when done, or the suspension marker while suspended
     */
    @Override
    public final Object collect(final FlowCollector collector,
            final Continuation $completion) {
        // Only index 0 takes mode 4; every other value, negatives included, falls to default.
        switch(index) {
            case 0: {
                // A new wrapper is built on every collect, so no collector state is shared between
                // collections.
                final Object collectIndexed = upstream.collect(new FourState(collector, 4), $completion);
                // A suspension marker must pass up unchanged so the caller suspends too; any
                // finished result becomes Unit.
                return collectIndexed == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed : Unit.INSTANCE;
            }

            // Catches every nonzero index; mode 5 is the only alternative.
            default: {
                final Object collectIndexed = upstream.collect(new FourState(collector, 5), $completion);
                return collectIndexed == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed : Unit.INSTANCE;
            }
        }
    }
}
