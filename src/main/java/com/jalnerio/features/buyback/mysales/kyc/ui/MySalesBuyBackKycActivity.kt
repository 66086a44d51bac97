package com.jalnerio.features.buyback.mysales.kyc.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalnerio.features.base.BaseActivity
import app.buyback.kyc.MySalesKycActivityLambda
import app.buyback.kyc.Screen as MySalesBuyBackKycScreen
import app.rum.okhttp.observeNavigation
import buyback.bankdetails.BaseLoadingScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class MySalesBuyBackKycActivity : BaseActivity() {

	companion object {
		const val defaultCode = 0
	}

	// Built with the sale's params from the intent (MySalesKycActivityLambda kind 0, R8's lambda).
	@Suppress("UNCHECKED_CAST")
	private val viewModel: BaseLoadingScreen by viewModel(parameters = MySalesKycActivityLambda(this, 0) as () -> ParametersHolder)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The feature's module loader (app.config11.ErrorFlowHolder) is not built: its body,
		// ConfigBlock kind 25, is lost; the screen's definitions stand in BuybackModule.

		// Navigation is observed before the content is set, so events the screen triggers are
		// never missed.
		observeNavigation(null, null, viewModel)

		setContent {
			// The sheet's close ends the activity (MySalesKycActivityLambda kind 1).
			MySalesBuyBackKycScreen(viewModel, { MySalesKycActivityLambda(this, 1)() })
		}
	}

	/**
	 * Refreshes on every return to the foreground, so data changed on another screen is reloaded
	 * when this one shows again.
	 */
	override fun onResume() {
		super.onResume()
		viewModel.onRetry()
	}
}
