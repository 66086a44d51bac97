package dorvetia

data class CartOptionRecommendationList(
    val recommendations: ArrayList<DeliveryRecommendationViewState>
) : CartOptionRecommendationState() {

    /**
     * The list's own toString prints every recommendation, so output grows with list size.
     */
    override fun toString(): String = "RecommendationList(recommendations=$recommendations)"
}
