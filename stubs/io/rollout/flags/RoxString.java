// Stand-in for the CloudBees Feature Management (io.rollout.rox) SDK's string flag, which no served
// registry here provides: holds its default value and its allowed variations; no remote evaluation.
// Like the SDK's other flags (RoxFlag, RoxInt in the app's copy), its evaluation passes through the
// overrides it is given (FlagOverrides) before its default.
package io.rollout.flags;

public class RoxString extends RoxStringBase implements FeatureFlagCommon, Overridable {
    private FlagOverrides overrides;

    public RoxString(String defaultValue) {
        this(defaultValue, new String[0]);
    }

    public RoxString(String defaultValue, String[] variations) {
        super(defaultValue, variations);
    }

    public String getValue() {
        return getStringValue(null, null);
    }

    @Override
    public <T> FlagEvaluator<T> getEvaluator() {
        return new ClientFlagEvaluator<>(this, super.<T>getEvaluator(), new FreezeContext(), overrides);
    }

    @Override
    public void setOverrides(FlagOverrides overrides) {
        this.overrides = overrides;
    }
}
