package app.review3

import app.analytics8.FlowOrigin

/**
 * Creates the buyback order for the given device (hwid), address reference, shipping mode and
 * payment details; answers with the order id.
 */
interface ReviewSubmitter {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submit")
    suspend fun submit(
        hwid: String,
        reference: String,
        shortId: String,
        painting: String,
        origin: FlowOrigin,
    ): Result<String>
}
