// Stand-in for the io.rollout.rox SDK's overridable flag type (the SDK is not served here). Its
// setOverrides member takes the app's copy of FlagOverrides, which is not on the base build list, so
// it is left out here; RoxFlag and RoxInt declare it themselves.
package io.rollout.flags;

public interface Overridable {
}
