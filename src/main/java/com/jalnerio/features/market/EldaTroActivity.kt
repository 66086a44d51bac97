package com.jalnerio.features.market

import android.os.Bundle
import androidx.activity.addCallback
import app.nav.context.EventHandler
import com.jalnerio.features.base.BaseActivity
import compose.setComposeContent
import com.jalnerio.features.market.model.EldaTroViewModel
import eldatro.EldaTroAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import screen.bindScreen

/**
 * The market switch screen. Its parameters come as the intent's "PARAM_SCREEN_DIRECTION" extra
 * (EldaTroAction kind 1) and are handed to the view model (kind 0); back finishes the screen (kind 2)
 * unless the selection is forced. Another version's body is in LostEldaTroActivity.kt.
 */
class EldaTroActivity : BaseActivity() {

    val navigatorLazy = lazy(EldaTroAction(this, 1))

    @Suppress("UNCHECKED_CAST")
    private val viewModel: EldaTroViewModel by viewModel(parameters = EldaTroAction(this, 0) as () -> ParametersHolder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent { EldaTroScreen(viewModel) }

        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.getUiState().value?.isBackDisabled != true) EldaTroAction(this@EldaTroActivity, 2).invoke()
        }

        bindScreen(viewModel)
        // The lost bindNavigation(null, null, viewModel): the directions that the view model posts (home
        // after the switch) open through showContent, as bindScreen does for the launcher's, and replace
        // this screen (the first commit's EldaTroState.Replace -> replaceScreen).
        viewModel.getNavigation().observe(this) { (it as? EventHandler)?.let { showContent(it); finish() } }
        attachViewModel(viewModel)
    }

    override fun observeState() = Unit
}
