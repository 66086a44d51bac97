/*
 * Shows the my-sales KYC screen. onCreate inflates the layout, sets up the toolbar and the close
 * button, and prepares the banking, ID, SSN and birthdate rows. It then hooks the view model's
 * navigation, state and errors to the activity. Each row's bindKycRow result is kept as a
 * VisibilityToggle in a lateinit field.
 */
package com.jalnerio.features.buyback.mysales.kyc.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.mysales.kyc.databinding.ActivityBuybackMySalesKycBinding
import com.google.android.gms.internal.measurement.O1_2
import app.config11.ErrorFlowHolder
import kycviewmodel.KycActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rows.bindKycRow
import app.kyc.KycTitles
import visibility.VisibilityToggle
import views.observeOwner
import app.util.ext.setBindingContent

class BuybackMySalesKycActivity:  BaseActivity() {

	companion object {
		const val defaultCode = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Makes sure the feature's dependency modules are loaded
		ErrorFlowHolder.flow.value

		binding = ActivityBuybackMySalesKycBinding.inflate(
			layoutInflater,
		).apply {
			setBindingContent(this)
			setSupportActionBar(toolbar)
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
			// finish() runs from the block given with the close button, and ends the activity.
			O1_2.Q(buybackBankingInformationCloseButton) {
				finish()
			}
			bankingInfoRow.setupBankingInfo()
			idInfoRow.setupIdInfo()
			ssnInfoRow.setupSsnInfo()
			bankingInformationController = bankingInfoRow.bindKycRow(KycTitles.BANKING_INFO, this@BuybackMySalesKycActivity)
			idInfoController = idInfoRow.bindKycRow(KycTitles.ID_INFO, this@BuybackMySalesKycActivity)
			ssnInfoController = ssnInfoRow.bindKycRow(KycTitles.SSN_INFO, this@BuybackMySalesKycActivity)
			birthdateInfoController = birthdateInfoRow.bindKycRow(KycTitles.BIRTHDATE_INFO, this@BuybackMySalesKycActivity)
		}
		// Observation starts only after the binding and all four controllers are assigned, because
		// reading a lateinit field earlier throws UninitializedPropertyAccessException.
		with(viewModel) {
			observeNavigation(this)
			observeViewModel(this)
			observeOwner(this@BuybackMySalesKycActivity, ::onError)
		}
	}

	internal lateinit var binding: ActivityBuybackMySalesKycBinding
	private lateinit var bankingInformationController: VisibilityToggle
	private lateinit var idInfoController: VisibilityToggle
	private lateinit var ssnInfoController: VisibilityToggle
	private lateinit var birthdateInfoController: VisibilityToggle
	/**
	 * Koin resolves this when onCreate first reads it, with this activity as its parameter.
	 */
	private val viewModel: KycActivityViewModel by viewModel { parametersOf(this) }
}
