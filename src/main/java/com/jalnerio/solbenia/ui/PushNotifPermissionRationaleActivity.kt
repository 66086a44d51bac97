package com.jalnerio.solbenia.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import databinding.ActivityPushNotificationRationaleBinding
import extensions.setContentView
import solbenia.ui.rationale.RationaleArgumentProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.screens.BaseScreen as PushNotifPermRationaleViewModel
import ui.bindUI

class PushNotifPermissionRationaleActivity : BaseActivity() {

    private lateinit var binding: ActivityPushNotificationRationaleBinding

    /**
     * Lazy so the intent is read on first use, after the activity is attached; the view model
     * factory below is its only reader. It holds the origin the screen was opened with, its
     * intent's navigation param (RationaleArgumentProvider kind 0).
     */
    val lazyHolder = lazy(RationaleArgumentProvider(this, 0))

    /** Built with that origin as its parameter (RationaleArgumentProvider kind 1). */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: PushNotifPermRationaleViewModel by viewModel(
        parameters = RationaleArgumentProvider(this, 1) as () -> ParametersHolder
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityPushNotificationRationaleBinding.inflate(layoutInflater)
        setContentView(binding)
        this.binding = binding
        // Added after the view model is created, so the view model receives this activity's
        // lifecycle events from here on.
        lifecycle.addObserver(viewModel)

        // Positive CTA
        binding.ctaPositive.setOnClickListener {
            viewModel.trackPrimaryTap()
        }

        // Negative CTA
        binding.ctaNegative.setOnClickListener {
            viewModel.trackSecondaryTap()
        }

        bindUI(viewModel)

        // Observed with the activity as owner, so updates stop once it is destroyed. The title as
        // app/insurance/offer LostDispatchLambda kind 27 shows it.
        viewModel.title.observe(this) { title ->
            binding.titleText.text = title
        }
        viewModel.description.observe(this) { description ->
            binding.text.text = description
        }
    }
}
