/*
 * Static helpers for checking flag names, rethrowing exceptions, and applying freeze or override
 * settings to flags that support them, quietly skipping flags that do not.
 */
package io.rollout.flags;

public abstract class ClientFlagUtils {
    public static void checkFlagName(String flagName) {
        if (null == flagName) {
            throw new IllegalArgumentException("flag name cannot be null");
        }
    }

    /**
     * Always throws: runtime exceptions pass through unchanged and checked ones are wrapped, so
     * code calling a Callable can rethrow without declaring Exception.
     */
    public static void handleUncheckedException(Exception e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        } else {
            throw new RuntimeException(e);
        }
    }

    public static void setFreeze(RoxStringBase flag,
                                 Freeze level) {
        if (flag instanceof Freezable) {
            ((Freezable) flag).freeze(level);
        }
    }

    public static void setOverrides(RoxStringBase flag,
                                    FlagOverrides overrides) {
        if (flag instanceof Overridable) {
            ((Overridable) flag).setOverrides(overrides);
        }
    }

    public static void unfreezeFlag(RoxStringBase flag,
                                    Freeze level) {
        if (flag instanceof Freezable) {
            ((Freezable) flag).unfreeze(level);
        }
    }
}
