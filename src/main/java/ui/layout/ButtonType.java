package ui.layout;

import kotlin.jvm.functions.Function0;

/**
 * Derived-state calculation of a ScrollState (kind 1, the only one the code creates): the offset
 * shown is half the distance pulled, so the content follows the finger with resistance.
 */
public final class ButtonType implements Function0<Object> {
    public final ScrollState owner;
    public final int kind;

    public ButtonType(ScrollState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return owner.velocity.getFloatValue() * 0.5f;
    }
}
