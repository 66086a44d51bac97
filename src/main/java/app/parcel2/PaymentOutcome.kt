package app.parcel2

/**
 * How a fetched payment ended: [PaymentSuccess] or [PaymentError] (the payment result mappers and
 * PaymentRepository name it payment.PaymentResult).
 */
sealed interface PaymentOutcome
