/*
 * Carries one flag impression: the flag name, the served value as a string, the caller's context,
 * and a targeting marker that is set after construction.
 */
package io.rollout.flags;

import io.rollout.context.Context;

public final class ImpressionEvent {
    private final String name;
    private final String value;
    private final Context context;
    private boolean targeting;

    public ImpressionEvent(String name, String value, Context context) {
        this.name = name;
        this.value = value;
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setTargeting(boolean targeting) {
        this.targeting = targeting;
    }
}
