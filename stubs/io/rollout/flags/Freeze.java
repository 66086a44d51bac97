// Stand-in for the io.rollout.rox SDK's flag freeze levels (the SDK is not served here).
package io.rollout.flags;

public enum Freeze {
    None,
    UntilForeground,
    UntilLaunch;

    /** Rank of the level, in declaration order: a flag unfreezes when released at or below its level. */
    public int getLevel() {
        return ordinal();
    }
}
