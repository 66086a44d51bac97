/*
 * The integer counterpart of RoxFlag: it layers freezing and overrides onto RoxStringBase
 * evaluation and reports the peeked current value as a string through the INT converter.
 */
package io.rollout.flags;

public final class RoxInt extends RoxStringBase implements ClientFlag, IntFeatureFlag {
    /**
     * Built without a level, so the freeze manager's default and later freeze calls can change it.
     */
    private final FreezeContext freezeContext = new FreezeContext();
    private FlagOverrides overrides;

    public RoxInt(int defaultValue) {
        super(defaultValue);
    }

    @Override
    public final void freeze(Freeze level) {
        freezeContext.freeze(level);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public final <T> FlagEvaluator<T> getEvaluator() {
        FlagEvaluator<T> delegate = super.getEvaluator();
        // A new wrapper is built on every call, reading the overrides field at that moment.
        return new ClientFlagEvaluator<>(this, delegate,
                freezeContext, overrides);
    }

    @Override
    public final int getValue() {
        return getIntValue();
    }

    @Override
    public final String[] getVariations() {
        return super.getVariations();
    }

    @Override
    public final String peekCurrentValue() {
        return FlagValueConverter.INT.toStringValue(
                getIntValue(null, null,
                        ClientFlagEvaluator.PEEK_CURRENT));
    }

    @Override
    public final void setOverrides(FlagOverrides overrides) {
        this.overrides = overrides;
    }

    @Override
    public final void unfreeze(Freeze level) {
        freezeContext.unfreeze(level);
    }
}
