/*
 * A function object that resolves one of two localized strings through the owning diagnostic's
 * context, used as a lazy initializer.
 */
package app.diagnostic.notification

import app.resources10.StringResourceIds

/**
 * Kind 0 provides the title, any other kind the description.
 */
internal class NotificationStringProvider(
    private val owner: NotificationEngagementDiagnostic,
    private val kind: Int
) : Function0<String> {

    /**
     * Any kind other than 0, including negative values, resolves to the description.
     */
    override fun invoke(): String = when (kind) {
        0 -> owner.context.getString(StringResourceIds.notification_engagement_diagnostic_title)
        else -> owner.context.getString(StringResourceIds.notification_engagement_diagnostic_description)
    }
}
