package app.checkout.model

/**
 * One line of the detail part of an order summary.
 */
interface DetailLine
