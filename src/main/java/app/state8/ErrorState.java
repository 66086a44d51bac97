/*
 * Singleton AppBarComposables state. Its equals accepts any ErrorState, its hashCode is a fixed
 * constant and its toString is "Error", so all instances compare and hash alike.
 */
package app.state8;

import app.common.AppBarComposables;

/** Represents the state of the page if the request has failed. */
public final class ErrorState extends AppBarComposables {
    public static final ErrorState INSTANCE = new ErrorState();
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -324505590;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
