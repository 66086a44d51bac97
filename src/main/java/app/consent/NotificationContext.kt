/*
 * Wraps an Android Context as a ConsentObserver and adds no members.
 */
package app.consent

import android.content.Context

internal class NotificationContext(val context: Context) : ConsentObserver
