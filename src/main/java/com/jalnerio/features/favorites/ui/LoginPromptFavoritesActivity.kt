package com.jalnerio.features.favorites.ui

import android.os.Bundle
import favoritesbinding.LoginPromptFavoritesBinding
import com.jalnerio.features.base.BaseActivity
import app.biometric.DeferredProvider
import app.compose.ViewFactoryLambda
import app.favorites.screen.BaseScreenViewModel
import app.favorites.compose.LoginPromptClickListener
import app.home.impressions.ScreenTracker

class LoginPromptFavoritesActivity : BaseActivity() {
    private val binding =
        lazy(
            LazyThreadSafetyMode.NONE,
            ViewFactoryLambda(
                25, this
            )
        )
    // Read by LoginPromptClickListener, so the lazy is held in a field Java can reach.
    @JvmField internal val viewModel = lazy(LazyThreadSafetyMode.NONE, DeferredProvider(10, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created on first access here, and the same instance is reused below to
        // wire the buttons.
        setContentView((binding.value as LoginPromptFavoritesBinding).root)

        with(binding.value as LoginPromptFavoritesBinding) {
            // Both buttons share one listener type; the second argument selects the action, 0 for
            // accept and 1 for decline.
            acceptButton.setOnClickListener(LoginPromptClickListener(this@LoginPromptFavoritesActivity, 0))
            declineButton.setOnClickListener(LoginPromptClickListener(this@LoginPromptFavoritesActivity, 1))
        }

        (viewModel.value as BaseScreenViewModel).run {
            // The first commit's BeanBinding.bindViewModel(…, null, 3), as FavoritesActivity calls it: the view
            // model's directions (its events) open from this screen.
            this@LoginPromptFavoritesActivity.navigateTo(null, null, this)
            // The decline, or a log-in that gave no result (restoreInstance(events, null)), closes the prompt.
            finishOnNoResult(events)
            ScreenTracker.trackScreen(this@LoginPromptFavoritesActivity, this)
        }
    }
}
