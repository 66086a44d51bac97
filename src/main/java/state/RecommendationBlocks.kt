/*
 * State wrapping a list of recommendation blocks; equality and hash code depend only on that list,
 * so two instances with element-wise equal lists compare equal.
 */
package state

class RecommendationBlocks(val recommendationBlocks: ArrayList<*>) : StateBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationBlocks) return false

        if (recommendationBlocks != other.recommendationBlocks) return false

        return true
    }

    override fun hashCode(): Int = recommendationBlocks.hashCode()

    override fun toString(): String {
        return "Blocks(recommendationBlocks=$recommendationBlocks)"
    }
}
