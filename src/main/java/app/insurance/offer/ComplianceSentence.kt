/*
 * Holds a sentence, its linked portion, the link and a click handler.
 */
package app.insurance.offer

import app.orderline.FunctionAdapter

data class ComplianceSentence(
    val fullText: String,
    val linkText: String,
    val link: String,
    val onClick: FunctionAdapter
)
