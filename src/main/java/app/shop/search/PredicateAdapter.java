/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate: switchingField picks the
 * concrete class the function is cast to before it is invoked, and the returned Boolean is unboxed
 * into the test result.
 */
package app.shop.search;

import app.actions.StringArgLambda;
import app.logging.actions.LogEventAction;
import app.ui.dispatch2.DispatchLambda;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {

    public final int switchingField;
    public final Function1 predicate;

    public PredicateAdapter(int i, Function1 function1) {
        this.switchingField = i;
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object p1) {
        // Values 2 and 3 both cast to StringArgLambda; 0 casts to DispatchLambda; 1 and any other
        // value, such as 4 or -1, cast to LogEventAction. A function of another class throws
        // ClassCastException.
        switch (switchingField) {
            case 0: {
                DispatchLambda lambda = (DispatchLambda) predicate;
                Boolean result = (Boolean) lambda.invoke(p1);
                // A null result would throw NullPointerException when unboxed.
                return result.booleanValue();
            }
            case 1: {
                LogEventAction action = (LogEventAction) predicate;
                Boolean result = (Boolean) action.invoke(p1);
                return result.booleanValue();
            }
            case 2: {
                StringArgLambda lambda2 = (StringArgLambda) predicate;
                Boolean result = (Boolean) lambda2.invoke(p1);
                return result.booleanValue();
            }
            case 3: {
                StringArgLambda lambda2 = (StringArgLambda) predicate;
                Boolean result = (Boolean) lambda2.invoke(p1);
                return result.booleanValue();
            }
            default: {
                LogEventAction action = (LogEventAction) predicate;
                Boolean result = (Boolean) action.invoke(p1);
                return result.booleanValue();
            }
        }
    }
}
