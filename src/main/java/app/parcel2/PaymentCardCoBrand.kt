package app.parcel2

/**
 * Wraps a raw co-brand string.
 */
data class PaymentCardCoBrand(val value: String) {

    companion object {

        // Accepts any non-null value; no further checks are made.
        @JvmStatic
        fun validate(value: String) {
        }

        /**
         * Builds the wrapper without calling validate.
         */
        @JvmStatic
        fun of(value: String): PaymentCardCoBrand = PaymentCardCoBrand(value)
    }
}
