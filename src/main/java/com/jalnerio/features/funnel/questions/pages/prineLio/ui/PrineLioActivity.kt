package com.jalnerio.features.funnel.questions.pages.prineLio.ui

import Dx.PrineLioViewModel
import Hm.ActivityPrineLioBinding
import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import app.util.ext.setupBinding
import mx.QuestionsModules
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import zK.observeViewModel

class PrineLioActivity : BaseActivity() {

    /**
     * May be null when the activity is started without extras; it is passed on to the view model
     * as is.
     */
    private val args by lazy { intent.extras }
    private val viewModel: PrineLioViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the feature's dependencies are loaded before the view model is resolved
        QuestionsModules.loadModules.value
        // Layout and observation come after the module load so that resolving the lazy view model
        // can find its definitions.
        val binding = ActivityPrineLioBinding.inflate(layoutInflater)
        setupBinding(binding)
        observeViewModel(viewModel)
    }
}
