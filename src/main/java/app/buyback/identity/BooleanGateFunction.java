/*
 * Runs action only when condition yields false, then returns Unit.
 */
package app.buyback.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanGateFunction implements Function0 {

    public final int kind;
    public final Function0 condition;
    public final Function0 action;

    public BooleanGateFunction(Function0 condition, Function0 action, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // All four branches are identical, so kind has no effect: true from condition skips
        // action, and false runs it once. condition must return a Boolean: a null result fails on
        // unboxing with NullPointerException, and any other type fails with ClassCastException.
        switch (kind) {
            case 0: {
                if (!((Boolean) condition.invoke()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (!((Boolean) condition.invoke()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (!((Boolean) condition.invoke()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!((Boolean) condition.invoke()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
