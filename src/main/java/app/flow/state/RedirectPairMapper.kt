package app.flow.state

import app.parcel2.CarteBancaireBrand
import payment.card.SupportedScheme

/**
 * Chooses which card scheme pair to use for redirection depending on the co-scheme flag.
 */
class RedirectPairMapper : SchemeMapper {
    override fun mapRedirectPair(value: SupportedScheme, useCoScheme: Boolean): SupportedScheme {
        val (scheme, coScheme) = value
        return when {
            // Both matching branches rebuild the pair unchanged, so every path returns an equal
            // scheme pair.
            coScheme is CarteBancaireBrand && useCoScheme -> SupportedScheme(scheme, coScheme)
            value.scheme is CarteBancaireBrand && !useCoScheme -> SupportedScheme(value.scheme, value.coScheme)
            else -> value
        }
    }
}
