/*
 * An InsuranceOffer made of a title and a list of possible durations.
 */
package app.insurance.offer

data class MultipleDurationOffer(
    val insuranceTitle: String,
    val possibleDurations: ArrayList<Duration>
) : InsuranceOffer() {
}
