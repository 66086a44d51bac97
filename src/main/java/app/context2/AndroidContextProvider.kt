package app.context2

import android.content.Context
import app.context5.ContextProvider

/**
 * Exposes the given Context unchanged through the ContextProvider interface.
 */
class AndroidContextProvider(
        override val context: Context,
    ) : ContextProvider
