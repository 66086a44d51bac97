/*
 * Holds the freeze level that unfreeze uses when none is named.
 */
package io.rollout.flags;

public abstract class ClientFlagConstants {
    public static final Freeze DEFAULT_FREEZE = Freeze.UntilLaunch;
}
