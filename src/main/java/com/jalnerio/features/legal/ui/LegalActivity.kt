/*
 * Legal screen: resolves its view model on first use in onCreate, binds it to the screen and its
 * messages, then renders LegalContent with Compose from that same view model.
 */
package com.jalnerio.features.legal.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import compose.setComposeContent
import app.legal.BaseLegalViewModel
import messages.observeMessages
import screen.bindScreen

internal class LegalActivity : BaseActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { launch<BaseLegalViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindScreen(viewModel)
        observeMessages(viewModel)
        setComposeContent {
            LegalContent(viewModel = viewModel)
        }
    }
}
