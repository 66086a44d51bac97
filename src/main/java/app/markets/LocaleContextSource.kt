package app.markets

import android.content.Context

/**
 * Gives the context that the market screen resolves its catchphrase from, once per app locale (see
 * [LocaleContextProvider]).
 */
interface LocaleContextSource {
    val context: Context
}
