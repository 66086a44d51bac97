package app.checkout.model

/**
 * Shape matches Normal, but its separate type lets a "when" on DetailLine handle it apart.
 */
data class Promo(val text: String, val value: String) : DetailLine
