package com.jalnerio.features.buyback.mysales.kyc.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalnerio.features.base.BaseActivity
import app.config11.ErrorFlowHolder
import buyback.bankdetails.BaseLoadingScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MySalesBuyBackKycActivity : BaseActivity() {

	companion object {
		const val defaultCode = 0
	}

	private val viewModel: BaseLoadingScreen by viewModel { parametersOf(this) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Makes sure the feature's dependency modules are loaded
		ErrorFlowHolder.flow.value

		// Navigation is observed before the content is set, so events the screen triggers are
		// never missed.
		observeNavigation(viewModel)

		setContent {
			MySalesBuyBackKycScreen(viewModel)
		}
	}

	/**
	 * Refreshes on every return to the foreground, so data changed on another screen is reloaded
	 * when this one shows again.
	 */
	override fun onResume() {
		super.onResume()
		viewModel.refresh()
	}
}
