/*
 * Holds the sort, filter and paging options for a reviews request as a value object: sortOption is
 * required, while the rate bounds, source and page size may be null. Equality and hashing compare
 * all five fields, so instances with the same values act as the same key.
 */
package app.pricing

class ReviewsQueryParams(
    val sortOption: String,
    val minRate: Float?,
    val maxRate: Float?,
    val source: String?,
    val pageSize: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewsQueryParams) return false
        if (this.sortOption != other.sortOption) return false
        if (this.minRate != other.minRate) return false
        if (this.maxRate != other.maxRate) return false
        if (this.source != other.source) return false
        if (this.pageSize != other.pageSize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.sortOption.hashCode()
        // Each null optional folds in as 0, the same as a field whose own hash is 0.
        result = 31 * result + (this.minRate?.hashCode() ?: 0)
        result = 31 * result + (this.maxRate?.hashCode() ?: 0)
        result = 31 * result + (this.source?.hashCode() ?: 0)
        result = 31 * result + (this.pageSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReviewsQueryParams(sortOption=${this.sortOption}, minRate=${this.minRate}, maxRate=${this.maxRate}, source=${this.source}, pageSize=${this.pageSize})"
    }

}
