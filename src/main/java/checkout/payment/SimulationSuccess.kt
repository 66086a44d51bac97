/*
 * Success state wrapping one loan simulation, printed as Success(simulation=...).
 */
package checkout.payment

import app.parcel2.LoanSimulation

data class SimulationSuccess(val simulation: LoanSimulation) : BaseSimulationState() {

    override fun toString(): String = "Success(simulation=$simulation)"
}
