// Stand-in for the io.rollout.rox SDK's flag freeze levels (the SDK is not served here).
package io.rollout.flags;

public enum Freeze {
    None,
    UntilForeground,
    UntilLaunch
}
