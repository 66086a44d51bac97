/*
 * Shows a tabbed authentication screen built from the current AuthSession and the launch intent's
 * AuthenticationArgs. Tab selections go to the view model, and every Direction it emits goes
 * through navigate. A dismiss direction finishes the activity; any other is passed to
 * BaseActivity.
 */
package com.jalnerio.features.account.authentication

import accountbinding.ActivityAuthenticationBinding
import activityext.applyExitTransition
import android.os.Bundle
import auth.AuthSession
import authviewmodel.AuthenticationViewModel
import base.BaseActivity
import livedata.register
import navargs.AuthenticationArgs
import navigation.Direction
import navigationext.doWhen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.getAuthenticationArgs
import session.getCurrentSession
import tabs.TabSelectedListener

class AuthenticationActivity : BaseActivity() {

    /**
     * The cast throws ClassCastException if the current session is not an AuthSession.
     */
    private val authSession: AuthSession by lazy { (getCurrentSession() as AuthSession) }

    /**
     * The arguments are read from the intent that started this activity.
     */
    private val authArgs: AuthenticationArgs by lazy { getAuthenticationArgs(intent).args }

    private val viewModel: AuthenticationViewModel by viewModel {
        parametersOf(authSession, authArgs)
    }

    /**
     * No locking: the binding is first read on the main thread, in setContentView, which inflates
     * it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAuthenticationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        with(binding) {
            toolbar.run {
                // An empty title keeps the toolbar from showing any text.
                title = ""
                setSupportActionBar(this)
            }
            tabLayout.addOnTabSelectedListener(
                TabSelectedListener { tab -> viewModel.onTabSelected(tab) }
            )
        }

        with(viewModel) {
            observe()
            liveEvent.register(this@AuthenticationActivity, ::onLiveEvent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit transition runs after super has handled the back press.
        applyExitTransition()
    }

    override fun navigate(direction: Direction) {
        direction.doWhen {
            onDismiss { finish() }
            otherwise { super.navigate(direction) }
        }
    }

    /**
     * Each event is a Direction, so every event goes through the dismiss check in navigate.
     */
    private fun onLiveEvent(direction: Direction) {
        navigate(direction)
    }
}
