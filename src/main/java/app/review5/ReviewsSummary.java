/*
 * Immutable pair of average and count with value equality. Averages are matched with
 * Double.compare, and toString prints the ProductReviewsSummary label.
 */
package app.review5;

public final class ReviewsSummary {
    public final double average;
    public final int count;

    public ReviewsSummary(double average, int count) {
        this.average = average;
        this.count = count;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewsSummary)) {
            return false;
        }
        ReviewsSummary other = (ReviewsSummary)obj;
        if(Double.compare(this.average, other.average) != 0) {
            return false;
        }
        return this.count == other.count;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is count plus 31 times the average's hash. For example, count 5 with average
        // 0.0 hashes to 5, since Double.hashCode(0.0) is 0.
        return Integer.hashCode(this.count) + Double.hashCode(this.average) * 0x1F;
    }

    @Override
    public final String toString() {
        return "ProductReviewsSummary(average=" + this.average + ", count=" + this.count + ")";
    }
}
