package com.jalnerio.solbenia.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import databinding.ActivityPushNotificationRationaleBinding
import extensions.setContentView
import solbenia.ui.rationale.RationaleArgumentProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rationale.PushNotifPermRationaleViewModel
import ui.bindUI

class PushNotifPermissionRationaleActivity : BaseActivity() {

    private lateinit var binding: ActivityPushNotificationRationaleBinding

    /**
     * Lazy so the intent is read on first use, after the activity is attached; the view model
     * factory below is its only reader.
     */
    private val defaultArgumentsProvider by lazy {
        RationaleArgumentProvider.from(
            intent = this.intent,
            argClass = PushNotifPermissionArgument::class.java
        )
    }

    private val viewModel: PushNotifPermRationaleViewModel by viewModel {
        parametersOf(defaultArgumentsProvider)
    }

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
            viewModel.onPositiveClick()
        }

        // Negative CTA
        binding.ctaNegative.setOnClickListener {
            viewModel.onNegativeClick()
        }

        bindUI(viewModel)

        // Observed with the activity as owner, so updates stop once it is destroyed.
        viewModel.description.observe(this) { description ->
            binding.text.text = description
        }
    }
}
