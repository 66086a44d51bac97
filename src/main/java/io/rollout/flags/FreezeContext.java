/*
 * Holds one flag's freeze level and its frozen string. A context built with a level is fixed at
 * that level and ignores freeze calls; one built without a level starts at None and follows freeze
 * calls. getValue evaluates on every call at None. At other levels it evaluates once, stores the
 * string, and returns it until an unfreeze at or below the current level clears it.
 */
package io.rollout.flags;

import java.util.concurrent.Callable;

public class FreezeContext implements Freezable {
    private final boolean mutable;
    private boolean frozen;
    private String frozenValue;
    private Freeze freezeLevel = Freeze.None;

    public FreezeContext() {
        this(null);
    }

    public FreezeContext(Freeze freezeLevel) {
        if (freezeLevel != null) {
            mutable = false;
            this.freezeLevel = freezeLevel;
        } else {
            mutable = true;
        }
    }

    @Override
    public void freeze(Freeze freezeLevel) {
        if (freezeLevel == null)
            throw new IllegalArgumentException("Freeze must not be null");

        if (!mutable) {
            return;
        }
        this.freezeLevel = freezeLevel;
    }

    public String getFrozenValue() {
        return frozenValue;
    }

    public <T> T getValue(Callable<T> callable, FlagValueConverter<T> converter) {
        // At None, the evaluator's result is returned directly; if the evaluator throws, the
        // exception is rethrown and nothing below runs.
        if (freezeLevel == Freeze.None) {
            try {
                return callable.call();
            } catch (Exception e) {
                ClientFlagUtils.handleUncheckedException(e);
            }
        }

        // The first call that evaluates without throwing freezes the value; later calls return it until
        // unfreeze.
        if (!frozen) {
            try {
                frozenValue = converter.toStringValue(callable.call());
                frozen = true;
            } catch (Exception e) {
                ClientFlagUtils.handleUncheckedException(e);
            }
        }
        return converter.fromStringValue(frozenValue);
    }

    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void unfreeze(Freeze freezeLevel) {
        if (freezeLevel == null)
            throw new IllegalArgumentException("Freeze must not be null");

        // Compares numeric levels, so unfreezing at a lower or equal level releases the value. The
        // stored string is kept until the next evaluation overwrites it.
        if (freezeLevel.getLevel() <= this.freezeLevel.getLevel()) {
            frozen = false;
        }

    }
}
