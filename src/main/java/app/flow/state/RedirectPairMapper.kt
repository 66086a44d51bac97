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
            // Both matching branches swap the pair, so the chosen scheme comes first.
            coScheme is CarteBancaireBrand && useCoScheme -> SupportedScheme(coScheme, scheme)
            value.scheme is CarteBancaireBrand && !useCoScheme -> SupportedScheme(value.coScheme, value.scheme)
            else -> value
        }
    }
}
