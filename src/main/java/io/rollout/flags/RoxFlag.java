/*
 * A boolean client flag that adds freezing and overrides to RoxStringBase. Each evaluator it hands
 * out wraps the base evaluator in a ClientFlagEvaluator that shares this flag's freeze context and
 * its current overrides. peekCurrentValue evaluates through PEEK_CURRENT and returns the boolean
 * as text.
 */
package io.rollout.flags;

public final class RoxFlag extends RoxStringBase implements BooleanFeatureFlag, ClientFlag {
    private final FreezeContext freezeContext = new FreezeContext();
    private FlagOverrides overrides;

    public RoxFlag(boolean defaultValue) {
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
        // The overrides are captured when the wrapper is built, so an evaluator obtained before
        // setOverrides never sees them.
        return new ClientFlagEvaluator<>(this, delegate,
                freezeContext, overrides);
    }

    @Override
    public final String[] getVariations() {
        return super.getVariations();
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue();
    }

    @Override
    public final String peekCurrentValue() {
        return FlagValueConverter.BOOL.toStringValue(
                getBooleanValue(null, null,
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
