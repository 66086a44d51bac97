/*
 * Holds six optional numeric scores for comparing a search result, with equality, hash and text
 * over all of them; a missing score stays null rather than taking a default number.
 */
package app.promo2

class SearchComparisonScores(
    val globalScore: Double?,
    val lifeExpectancyScore: Double?,
    val multimediaScore: Double?,
    val performancesScore: Double?,
    val screenQualityScore: Double?,
    val cameraScore: Double?) {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchComparisonScores) return false

        // These comparisons use Kotlin's == on Double?, so two nulls match and a null never
        // matches a number.
        if (globalScore != other.globalScore) return false
        if (lifeExpectancyScore != other.lifeExpectancyScore) return false
        if (multimediaScore != other.multimediaScore) return false
        if (performancesScore != other.performancesScore) return false
        if (screenQualityScore != other.screenQualityScore) return false
        if (cameraScore != other.cameraScore) return false

        return true
    }

    override fun hashCode() : Int {
        // Hashing follows the equality fields in the same order; a null score adds 0, so an
        // instance whose six scores are all null hashes to 0.
        var result = globalScore?.hashCode() ?: 0
        result = 31 * result + (lifeExpectancyScore?.hashCode() ?: 0)
        result = 31 * result + (multimediaScore?.hashCode() ?: 0)
        result = 31 * result + (performancesScore?.hashCode() ?: 0)
        result = 31 * result + (screenQualityScore?.hashCode() ?: 0)
        result = 31 * result + (cameraScore?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "SearchComparisonScores(globalScore=$globalScore, lifeExpectancyScore=$lifeExpectancyScore, multimediaScore=$multimediaScore, performancesScore=$performancesScore, screenQualityScore=$screenQualityScore, cameraScore=$cameraScore)"
    }
}
