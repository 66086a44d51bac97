/*
 * Defines five static stage markers, Before, State, Transform, Render and Send, and passes them in
 * that order to the ButtonType parent; getCore returns the enabled flag given at construction.
 */
package app.store5;

import gateway.ButtonType;

import app.support5.CarouselIndicatorListener;

public final class RenderStages extends ButtonType {
    /**
     * These Before and State markers are separate instances from those in ReceiveStages, even
     * though their names are equal.
     */
    public static final CarouselIndicatorListener before = new CarouselIndicatorListener("Before");
    public static final CarouselIndicatorListener state = new CarouselIndicatorListener("State");
    public static final CarouselIndicatorListener transform = new CarouselIndicatorListener("Transform");
    public static final CarouselIndicatorListener render = new CarouselIndicatorListener("Render");
    public static final CarouselIndicatorListener send = new CarouselIndicatorListener("Send");

    public final boolean enabled;

    public RenderStages(boolean enabled) {
        super(new CarouselIndicatorListener[]{before, state, transform, render, send});
        this.enabled = enabled;
    }

    @Override
    public final boolean getCore() {
        return this.enabled;
    }
}
