package app.state.flag;

import base.BaseFlag;

/**
 * A flag whose applyValue does nothing; the value stays what BaseFlag holds.
 */
public final class FlagState extends BaseFlag {
    @Override
    public final void applyValue() {
    }

    public FlagState(boolean initial) {
        super(initial);
    }
}
