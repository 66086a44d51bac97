/*
 * Singleton status value reached through INSTANCE. Every FailedStatus instance counts as equal to
 * every other, each hashes to the same constant, and each prints as Failed.
 */
package app.status2;

import app.support2.ContentComposables;

public final class FailedStatus extends ContentComposables {
    public static final FailedStatus INSTANCE = new FailedStatus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FailedStatus) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1960427532;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
