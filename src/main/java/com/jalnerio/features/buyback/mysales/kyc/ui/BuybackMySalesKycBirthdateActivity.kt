package com.jalnerio.features.buyback.mysales.kyc.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.mysales.kyc.databinding.ActivityBuybackMySalesKycBirthdateBinding
import com.google.android.gms.internal.measurement.O1_2
import app.config11.ErrorFlowHolder
import kycviewmodel.KycBirthdateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import views.observeOwner
import views.setBindingContent

class BuybackMySalesKycBirthdateActivity : BaseActivity() {

	companion object {
		const val defaultCode = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Makes sure the feature's dependency modules are loaded
		ErrorFlowHolder.flow.value

		binding = ActivityBuybackMySalesKycBirthdateBinding.inflate(layoutInflater)
		with(binding) {
			setBindingContent(this)
			setSupportActionBar(toolbar)
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
			O1_2.Q(buybackBirthdateSaveButton) {
				viewModel.onSaveClicked()
			}
			with(birthdayInputLayout) {
				// The date picker is shown as a dialog, so the input layout needs this activity's
				// fragment manager before any date can be picked.
				setFragmentManager(supportFragmentManager)
				setOnDatePickedListener {
					viewModel.onDatePicked(it)
				}
			}
		}
		// Observation starts after the listeners are wired, so a picked date or save always
		// reaches a view model that is already being observed.
		with(viewModel) {
			observeViewModel(this)
			navigateTo(null, null, this)
			observeOwner(this@BuybackMySalesKycBirthdateActivity, ::onError)
		}
	}

	private lateinit var binding: ActivityBuybackMySalesKycBirthdateBinding
    private val viewModel: KycBirthdateViewModel by viewModel { parametersOf(this) }
}
