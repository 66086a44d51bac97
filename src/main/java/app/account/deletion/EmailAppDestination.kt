/*
 * Opens an email app through the ScreenEvent that Koin resolves, given an EmailParams whose only
 * recipient is this email, plus the subject and body.
 */
package app.account.deletion

import app.nav.market.ArrayCopyBase
import app.screen.events.EmailParams
import app.screen.events.ScreenEvent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the implementation registered in Koin.
internal data class EmailAppDestination(
    val email: String,
    val subject: String,
    val body: String
) : ArrayCopyBase(), ScreenEvent by GlobalContext.get().get(parameters = {
    parametersOf(EmailParams(emailAddress = listOf(email), subject = subject, body = body))
}) {
    // Prints all three fields, the body included.
    override fun toString(): String = "EmailApp(email=$email, subject=$subject, body=$body)"
}
