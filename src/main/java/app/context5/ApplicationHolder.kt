/*
 * Holds the Application given at construction and exposes it unchanged through a read-only
 * property.
 */
package app.context5

import android.app.Application

internal class ApplicationHolder(context: Application) {
    val application: Application =
            context
}
