/*
 * Exposes the given Android Context through the LocaleContextSource interface.
 */
package app.markets

import android.content.Context
import app.resources10.LocaleManager

class LocaleContextProvider(
    override val context: Context,
    localization: LocaleManager,
) : LocaleContextSource
