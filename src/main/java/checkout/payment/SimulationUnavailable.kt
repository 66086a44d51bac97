package checkout.payment

/**
 * No loan simulation could be had (the request failed or gave none).
 */
object SimulationUnavailable : BaseSimulationState() {
    override fun toString(): String = "Unavailable"
}
