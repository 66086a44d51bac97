package app.mapper

/**
 * Marker for the payment domain models (payment references, authorisation results, PSP codes).
 */
interface PaymentModel
