package app.checkout.model

/**
 * One line of the content part of an order summary.
 */
interface ContentLine
