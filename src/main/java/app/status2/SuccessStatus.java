/*
 * Singleton status value reached through INSTANCE. Every SuccessStatus instance counts as equal to
 * every other, each hashes to the same constant, and each prints as Success.
 */
package app.status2;

import app.support2.ContentComposables;

public final class SuccessStatus extends ContentComposables {
    public static final SuccessStatus INSTANCE = new SuccessStatus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SuccessStatus) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1424291028;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
