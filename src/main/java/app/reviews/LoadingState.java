/*
 * Singleton TranslationButton marking the loading state: every LoadingState compares equal, hashes
 * to one constant and prints as "Loading".
 */
package app.reviews;

import reviews.ui.TranslationButton;

public final class LoadingState extends TranslationButton {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other LoadingState instance counts as equal, consistent with the fixed hash code.
        if (!(o instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 10008863;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
