/*
 * Defines five static stage markers, Before, State, Monitoring, Engine and Receive, and hands them
 * in that order to the ButtonType parent; getCore reports the enabled flag fixed at construction.
 */
package app.store5;

import gateway.ButtonType;

import app.support5.CarouselIndicatorListener;

public final class ReceiveStages extends ButtonType {
    public static final CarouselIndicatorListener before = new CarouselIndicatorListener("Before");
    public static final CarouselIndicatorListener state = new CarouselIndicatorListener("State");
    public static final CarouselIndicatorListener monitoring = new CarouselIndicatorListener("Monitoring");
    public static final CarouselIndicatorListener engine = new CarouselIndicatorListener("Engine");
    public static final CarouselIndicatorListener receive = new CarouselIndicatorListener("Receive");

    public final boolean enabled;

    public ReceiveStages(boolean enabled) {
        // A new array is built per instance but holds the same static markers, so every instance
        // shares identical stage objects.
        super(new CarouselIndicatorListener[]{before, state, monitoring, engine, receive});
        this.enabled = enabled;
    }

    @Override
    public final boolean getCore() {
        return this.enabled;
    }
}
