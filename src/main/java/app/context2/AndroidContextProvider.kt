package app.context2

import android.content.Context
// Guess: one of two identical ContextProvider interfaces (app.context and provider).
import app.context.ContextProvider

/**
 * Exposes the given Context unchanged through the ContextProvider interface.
 */
class AndroidContextProvider(
        override val context: Context,
    ) : ContextProvider
