/*
 * Frame for a suspended JalmeDexCalculator.execute: its fields keep saved locals across
 * suspension, and invokeSuspend stores the resume value, marks the frame and calls execute again
 * with it.
 */
package app.quasaro;

import app.model7.CardCategory;
import app.coroutines5.Continuation3;

// Continuation state of JalmeDexCalculator.execute
public final class NavigatorContinuation extends Continuation3 {

    public CardCategory state;
    public JalmeDexCalculator stepNavigator;
    public final JalmeDexCalculator navigator;
    public int firstSavedInt;
    public int secondSavedInt;
    public Object result;
    public int stepSaver;

    public NavigatorContinuation(JalmeDexCalculator navigator, Continuation3 completion) {
        super(completion);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells execute that this frame is being resumed rather than newly passed in.
        this.stepSaver |= Integer.MIN_VALUE;
        return navigator.execute(this);
    }
}
