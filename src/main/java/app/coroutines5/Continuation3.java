package app.coroutines5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the suspend-function state machines (the Kotlin compiler's ContinuationImpl): a
 * subclass keeps its label and locals, and invokeSuspend re-enters the suspend function.
 */
public abstract class Continuation3 extends ContinuationImpl {
    public Continuation3(Continuation<Object> completion) {
        super(completion);
    }

    public Continuation3(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
