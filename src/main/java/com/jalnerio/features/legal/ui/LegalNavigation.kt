package com.jalnerio.features.legal.ui

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.contracts.ServiceContract
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode

/**
 * The direction that the account tab's legal row posts (account.items.Service, Koin's
 * ServiceContract): it opens the legal screen. Guess: the first commit's class is lost; written as
 * the account's other directions are (AccountInformationNavigator).
 */
class LegalNavigation(private val context: Context) : ServiceContract {
    override val payload: Intent
        get() = Intent(context, LegalActivity::class.java)

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext

    override val isRestricted: Boolean
        get() = false

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val categories: HashSet<String>
        get() = HashSet()

    override val isNewTask: Boolean
        get() = false
}
