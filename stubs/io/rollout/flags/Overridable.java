// Stand-in for the io.rollout.rox SDK's overridable flag type (the SDK is not served here): a flag
// that takes the overrides it reads before its own evaluation (RoxFlag and RoxInt).
package io.rollout.flags;

public interface Overridable {
    void setOverrides(FlagOverrides overrides);
}
