package app.insurance.offer

/**
 * Ui state of one insurance offer card: a [SingleOffer] with one price, or a
 * [MultipleDurationOffer] with a choice of durations.
 */
sealed class InsuranceOffer
