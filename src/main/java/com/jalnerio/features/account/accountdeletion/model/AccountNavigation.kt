package com.jalnerio.features.account.accountdeletion.model

/**
 * Navigation targets of the account screens: closing the screen, or opening a mail app
 * with the given address, subject and body.
 */
sealed class AccountNavigation {
    object Close : AccountNavigation()

    data class SendEmail(val email: String, val subject: String, val body: String) : AccountNavigation()
}
