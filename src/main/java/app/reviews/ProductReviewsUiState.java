/*
 * Immutable pair of flags telling whether the reviews screen shows its sort and filter buttons.
 * Equality and hash depend on both flags only, so two states built with the same flags are
 * interchangeable as map keys or when comparing old and new state.
 */
package app.reviews;

public final class ProductReviewsUiState {
    public final boolean shouldShowSortButton;
    public final boolean shouldShowFilterButton;

    public ProductReviewsUiState(boolean shouldShowSortButton, boolean shouldShowFilterButton) {
        this.shouldShowSortButton = shouldShowSortButton;
        this.shouldShowFilterButton = shouldShowFilterButton;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductReviewsUiState)) {
            return false;
        }
        ProductReviewsUiState other = (ProductReviewsUiState) o;
        boolean shouldShowSortButton = other.shouldShowSortButton;
        // Compares the sort flag first; the filter flag is checked only when the sort flags match.
        if (this.shouldShowSortButton != shouldShowSortButton) {
            return false;
        }
        return shouldShowFilterButton == other.shouldShowFilterButton;
    }

    @Override
    public final int hashCode() {
        // Combines both flags as sort hash times 31 plus filter hash; e.g. sort true, filter false
        // gives 1231 × 31 + 1237 = 39398.
        int hash = Boolean.hashCode(shouldShowSortButton) * 31;
        return Boolean.hashCode(shouldShowFilterButton) + hash;
    }

    @Override
    public final String toString() {
        return "ProductModelReviewsUiState(shouldShowSortButton=" + shouldShowSortButton + ", shouldShowFilterButton=" + shouldShowFilterButton + ")";
    }
}
