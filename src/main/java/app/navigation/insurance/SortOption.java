package app.navigation.insurance;

import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.Continuation;
import app.ui.dispatch.ActionDispatcher;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import cart.options.Accessories;
import cart.options.CartProductOptionsSession;
import cart.options.Completed;
import cart.options.Insurance;
import cart.options.Navigator;
import cart.options.Warranty;
import flow.FlowBuilders;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// Walks the cart product option steps in order and emits the next one
public final class SortOption {

    public final MutableSharedFlow channel = FlowBuilders.create(0, 0, null, 7);
    // Guess: the lost lambda here is ActionDispatcher kind 28, read from the group's (kind, receiver)
    // shape and that kind's cast of its receiver to SortOption; it builds the step list from this
    // router's session (raw Function0, since the group's invoke returns Any?).
    public final Lazy<List<Navigator>> steps = LazyKt.lazy((Function0) new ActionDispatcher(28, this));
    public CartProductOptionsSession stepState;

    /**
     * For null returns the first step, or Completed when steps is empty. Otherwise returns the
     * element right after currentStep in steps.
     */
    public final Navigator nextStep(Navigator currentStep) {
        if (currentStep == null) {
            Object first = CollectionsKt.firstOrNull((List) steps.getValue());
            return first != null ? (Navigator) first : Completed.INSTANCE;
        } else {
            int index = ((List) steps.getValue()).indexOf(currentStep);
            return (Navigator) ((List) steps.getValue()).get(index + 1);
        }
    }

    /**
     * Insurance, Accessories and Warranty advance to their successor, Completed emits nothing, and
     * any other step throws. A null currentStep starts from the first step.
     */
    public final Object emitNextStep(Navigator currentStep, Continuation continuation) {
        Navigator nextStep = null;

        if (currentStep == null) {
            nextStep = nextStep(null);
        } else if (currentStep.equals(Insurance.INSTANCE)
                || currentStep.equals(Accessories.INSTANCE)
                || currentStep.equals(Warranty.INSTANCE)) {
            nextStep = nextStep(currentStep);
        } else if (!(currentStep instanceof Completed)) {
            throw new NoWhenBranchMatchedException();
        }

        // Only Completed reaches here with no step, so nothing is emitted.
        if (nextStep == null) {
            return Unit.INSTANCE;
        }

        Object emitResult = this.channel.emit(nextStep, continuation);
        // Any result that is not a suspension becomes Unit. COROUTINE_SUSPENDED is returned as is
        // so the caller suspends too.
        if (emitResult != CoroutineState.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return emitResult;
    }
}
