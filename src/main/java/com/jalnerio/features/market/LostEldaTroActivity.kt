// Another version's body of EldaTroActivity (its EldaTroViewModel of the eq0/ul/vn0 contracts, EldaTroScreen,
// EldaTroState, the Mxg paywall and BaseActivity members that no file holds), moved unchanged; out of the build.
package com.jalnerio.features.market

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import compose.setComposeContent
import core.observeOwner
import com.jalnerio.features.market.model.EldaTroViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.BlockingBackPressedCallback
import toggle.ToggleHelper

class EldaTroActivity : BaseActivity() {

    /**
     * Created enabled, so system back presses are consumed here rather than finishing the screen.
     */
    private val backPressedCallback = BlockingBackPressedCallback(true)
    /**
     * The intent extras are handed to the view model when it is first created.
     */
    private val viewModel: EldaTroViewModel by viewModel { parametersOf(intent.extras) }
    private val mxgPaywallListener by lazy { MxgPaywallDecisionListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the value forces its lazy initialization.
        ToggleHelper.screenHash

        setComposeContent { EldaTroScreen(viewModel) }

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        lifecycle.addObserver(viewModel)
        // Only Replace and ShowMxgPaywall states lead to navigation; every other state is ignored
        // here.
        viewModel.observeOwner(this) {
            when (it) {
                is EldaTroState.Replace -> replaceScreen(it.screen)
                is EldaTroState.ShowMxgPaywall -> startExternalScreenInNewTask(MxgPaywallScreen(it.storeCode, it.isBMP), false)
                else -> Unit
            }
        }
        bindNavigation(null, null, viewModel)
        attachViewModel(viewModel)
    }

    override fun observeState() = Unit
}
