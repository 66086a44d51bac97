package app.favorites2

/**
 * A click command of the product page (header click, offer click, out-of-stock CTA).
 */
fun interface PageCommand {
    operator fun invoke()
}
