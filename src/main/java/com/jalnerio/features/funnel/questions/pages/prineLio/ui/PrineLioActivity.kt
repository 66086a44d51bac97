package com.jalnerio.features.funnel.questions.pages.prineLio.ui

import app.ui.base.BaseHostFragment as PrineLioViewModel
import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import app.util.ext.setBindingContent
import funnelmodules.QuestionsModules
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.prinelio.args.PrineLioProvider

class PrineLioActivity : BaseActivity() {

    /**
     * The PrineLioParams of the PARAM_SCREEN_DIRECTION extra, read once (null when the activity is
     * started without it); PrineLioProvider(this, 1) hands it to the view model.
     */
    val screenDirection = lazy(LazyThreadSafetyMode.NONE, PrineLioProvider(this, 0))
    private val viewModel: PrineLioViewModel by viewModel { PrineLioProvider(this, 1)() as ParametersHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the feature's dependencies are loaded before the view model is resolved
        QuestionsModules.loadModules.value
        // Layout and observation come after the module load so that resolving the lazy view model
        // can find its definitions.
        val binding = ActivityPrineLioBinding.inflate(layoutInflater)
        setBindingContent(binding)
        observeViewModel(viewModel)
    }
}
