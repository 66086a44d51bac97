/*
 * Holds an immutable pair of float ratings with value-based equals, hashCode and toString.
 */
package app.ui.rating;

public final class ComparisonRatingItemUIState {
    public final float firstRating;
    public final float secondRating;

    public ComparisonRatingItemUIState(float firstRating, float secondRating) {
        this.firstRating = firstRating;
        this.secondRating = secondRating;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComparisonRatingItemUIState)) {
            return false;
        }
        ComparisonRatingItemUIState comparisonRatingItemUIState = (ComparisonRatingItemUIState) o;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.firstRating, comparisonRatingItemUIState.firstRating) == 0 && Float.compare(this.secondRating, comparisonRatingItemUIState.secondRating) == 0;
    }

    public final int hashCode() {
        // The hash is 31 × hash(first) + hash(second). With both ratings at 0.0f the hash is 0,
        // and swapping two different ratings usually changes it.
        return Float.hashCode(this.secondRating) + (Float.hashCode(this.firstRating) * 31);
    }

    public final String toString() {
        return "ComparisonRatingItemUIState(firstRating=" + this.firstRating + ", secondRating=" + this.secondRating + ")";
    }
}
