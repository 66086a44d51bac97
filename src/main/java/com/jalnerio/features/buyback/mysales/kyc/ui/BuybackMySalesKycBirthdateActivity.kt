package com.jalnerio.features.buyback.mysales.kyc.ui

import android.os.Bundle
import app.buyback.kyc.BirthdateActivityFunction
import app.buyback.kyc.BirthdateActivityLambda
import buyback.bankdetails.BankDetailsViewModel as KycBirthdateViewModel
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.mysales.kyc.databinding.ActivityBuybackMySalesKycBirthdateBinding
import com.google.android.gms.internal.measurement.O1_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class BuybackMySalesKycBirthdateActivity : BaseActivity() {

	companion object {
		const val defaultCode = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The feature's module loader (app.config11.ErrorFlowHolder) is not built: its body,
		// ConfigBlock kind 25, is lost; the step's definitions stand in BuybackModule.

		binding = ActivityBuybackMySalesKycBirthdateBinding.inflate(layoutInflater)
		with(binding) {
			setContentView(root)
			setSupportActionBar(toolbar)
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
			// Saving confirms the birthdate (BirthdateActivityLambda kind 0, R8's lambda).
			O1_2.Q(buybackBirthdateSaveButton, BirthdateActivityLambda(this@BuybackMySalesKycBirthdateActivity, 0))
			with(birthdayInputLayout) {
				// The date picker is shown as a dialog, so the input layout needs this activity's
				// fragment manager before any date can be picked.
				setFragmentManager(supportFragmentManager)
				// A picked date goes to the view model (BirthdateActivityFunction's other kind).
				val onDatePicked = BirthdateActivityFunction(this@BuybackMySalesKycBirthdateActivity, 1)
				setOnDatePickedListener { onDatePicked(it) }
			}
		}
		// Observation starts after the listeners are wired, so a picked date or save always
		// reaches a view model that is already being observed. Each form state is drawn by
		// BirthdateActivityFunction kind 0; the view model shows its error banner itself
		// (BaseScreen.setCallback), where the first commit observed it (the lost observeOwner).
		with(viewModel) {
			val render = BirthdateActivityFunction(this@BuybackMySalesKycBirthdateActivity, 0)
			uiState().observe(this@BuybackMySalesKycBirthdateActivity) { state -> state?.let(render) }
			navigateTo(null, null, this)
		}
	}

	internal lateinit var binding: ActivityBuybackMySalesKycBirthdateBinding

	// Built with the step's params from the intent (BirthdateActivityLambda's other kind).
	@Suppress("UNCHECKED_CAST")
	internal val viewModelLazy = viewModel<KycBirthdateViewModel>(parameters = BirthdateActivityLambda(this, 1) as () -> ParametersHolder)
	private val viewModel: KycBirthdateViewModel by viewModelLazy
}
