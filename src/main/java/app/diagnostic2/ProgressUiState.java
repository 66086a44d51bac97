/*
 * Immutable holder for one progress value; equality, hashing and the string form depend only on
 * that value, and visibility is always reported as true.
 */
package app.diagnostic2;

public final class ProgressUiState {
    public final int progress;


    public ProgressUiState(int progress) {
        this.progress = progress;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressUiState)) {
            return false;
        }

        ProgressUiState that = (ProgressUiState) o;

        return progress == that.progress;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so progress 50 hashes to 31 * 1231 + 50 = 38211.
        int result = Boolean.hashCode(true);
        result = 31 * result + progress;

        return result;
    }

    @Override
    public final String toString() {
        return "ProgressUi(isVisible=" + true + ", progress=" + progress + ")";
    }
}
