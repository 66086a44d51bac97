package app.flow.state

import payment.card.SupportedScheme

/**
 * The type KoinModuleBlocks block 27 binds RedirectPairMapper under.
 */
interface SchemeMapper {
    /** The scheme pair to redirect with, depending on whether the co-scheme is to be used. */
    fun mapRedirectPair(value: SupportedScheme, useCoScheme: Boolean): SupportedScheme
}
