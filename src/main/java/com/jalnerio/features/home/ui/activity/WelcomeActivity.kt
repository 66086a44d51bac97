package com.jalnerio.features.home.ui.activity

import android.os.Bundle
import app.buyback.identity.SwitchingCallback
import app.callbacks.CallbackAdapter
import app.coroutines3.To
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.settings.notifications.BaseScreenViewModel
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.home.databinding.ActivityWelcomeBinding
import event.SingleUseEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import livedata.observeAfterHeld
import screen.bindScreen

/**
 * The diagnostic's welcome screen for a signed-out user (app.nav.WelcomeDestination, which
 * destination.LoggedInDestinationResolver gives when no user is stored): sign in, or continue
 * without signing in. Its view model is the welcome screen's (app.settings.notifications
 * BaseScreenViewModel, DiagnosticsViewModel from Koin, as the lambda group OwnerSupplier's kind 3
 * resolves it). The directions it posts are shown; once it hands the user on (a To action), the
 * screen finishes (SwitchingCallback kind 4 through CallbackAdapter kind 0).
 * Guess: the lost body, from those pieces; the layout is activity_welcome.
 */
class WelcomeActivity : BaseActivity() {

    private val viewModel: BaseScreenViewModel by viewModel()

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindScreen(viewModel)
        binding.welcomeSignIn.setOnClickListener { viewModel.runDiagnostics() }
        binding.welcomeContinue.setOnClickListener { viewModel.loadContent() }

        val finishOnHandOver = CallbackAdapter(0, SwitchingCallback(4, this))
        // The sign-in that runDiagnostics awaits (navigateForResult) is started for its result, which goes back
        // to that wait: Success once signed in moves on to the diagnostic.
        val results = resultsInto(this, viewModel.liveData)
        // A re-created screen has opened the sign-in held then already.
        viewModel.liveData.observeAfterHeld(this, savedInstanceState != null) { value ->
            when (value) {
                is SingleUseEvent<*> -> {
                    val action = value.consume() ?: return@observeAfterHeld
                    if (action is To) showContent(action.direction)
                    finishOnHandOver(value)
                }
                is EventHandler -> openForResult(value, results.takeIf { LiveDataUtils.isAwaited(viewModel.liveData) }) { showContent(value) }
            }
        }
    }
}
