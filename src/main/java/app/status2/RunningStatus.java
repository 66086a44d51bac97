/*
 * Singleton status value reached through INSTANCE. Every RunningStatus instance counts as equal to
 * every other, each hashes to the same constant, and each prints as Running.
 */
package app.status2;

import app.support2.ContentComposables;

public final class RunningStatus extends ContentComposables {
    public static final RunningStatus INSTANCE = new RunningStatus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof RunningStatus) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1993662696;
    }

    @Override
    public final String toString() {
        return "Running";
    }
}
