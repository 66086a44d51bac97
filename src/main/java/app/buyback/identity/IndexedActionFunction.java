/*
 * Adapts a no-argument function: invoking this one calls action once and returns Unit, discarding
 * what action returned. An exception from action propagates unchanged.
 */
package app.buyback.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedActionFunction implements Function0 {

    /**
     * Read by the switch, but every index produces the same call.
     */
    public final int index;
    public final Function0 action;

    public IndexedActionFunction(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 11 each have a branch, and any other int, negative or larger, falls to
        // default, so invoke never fails on the index and always runs action exactly once.
        switch (index) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
