/*
 * Singleton AppBarComposables state. Its equals accepts any LoadingState, its hashCode is a fixed
 * constant and its toString is "Loading", so all instances compare and hash alike.
 */
package app.state8;

import app.common.AppBarComposables;

/**
 * Represents the state of the page if the data is currently loading.
 */
public final class LoadingState extends AppBarComposables {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -796588354;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
