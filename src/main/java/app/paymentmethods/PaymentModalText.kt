/*
 * Builds a payment-method modal's title, description and button label from a PaymentMethodGroup,
 * choosing each by the group's first method, with Oney-typed methods handled on their own path.
 * Descriptions put any FunnelUtils error message ahead of all other text. buildCtaLabel calls
 * buildTitle, so title changes also reach the button of groups with a loan simulation.
 */
package app.paymentmethods

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.SpannedString
import dates.DateFormatter
import paymentlabels.PaymentMethodLabels
import app.cart.util.FunnelUtils
import paymentmethods2.PaymentMethodGroup
import payment.checkout.PaymentMethodsViewModel
import app.parcel2.AffirmMethod as Affirm
import app.parcel2.ClearpayMethod as Clearpay
import app.parcel2.EpsMethod as Eps
import app.parcel2.ErrorResultModel
import app.parcel2.GiropayMethod as Giropay
import app.parcel2.IdealMethod as Ideal
import app.parcel2.Initial
import app.parcel2.KlarnaPayLaterMethod as KlarnaPayLater
import app.parcel2.KlarnaSliceItMethod as KlarnaSliceIt
import app.parcel2.LoanPaymentMethod
import app.parcel2.CountedParcelable as OneyPaymentMethod
import app.parcel2.OptionFour
import app.parcel2.OptionThree
import app.parcel2.PaypalMethod as PayPal
import app.parcel2.SofortMethod as Sofort
import app.parcel2.TrustlyMethod as Trustly
import app.parcel2.UnknownMethod as Unknown
import app.resources10.StringResourceIds
import app.favorites2.UiComposables

/**
 * Returns an empty string, never null, for any method without its own title; branches are tried
 * top to bottom, so the is-checks run before the equality checks that follow them.
 */
fun buildTitle(group: PaymentMethodGroup, resources: Resources): String {
	return when (group.firstMethod) {
		is OneyPaymentMethod -> {
			when {
				// A wallet-only group that is not all flag C gets the generic Oney title;
				// otherwise the first method picks the 3, 4 or 6 title, and any other value yields
				// an empty string.
				group.allWalletMethods && !group.allFlagC ->
					resources.getString(StringResourceIds.payment_methods_modale_oney_title)
				else -> when (group.firstMethod) {
					OptionThree -> resources.getString(StringResourceIds.payment_methods_oney_3_title)
					OptionFour -> resources.getString(StringResourceIds.payment_methods_oney_4_title)
					Initial -> resources.getString(StringResourceIds.payment_methods_oney_6_title)
					else -> ""
				}
			}
		}

		is LoanPaymentMethod -> ""

		is ErrorResultModel -> ""

		PayPal -> resources.getString(StringResourceIds.payment_methods_modale_paypal_title)

		Eps -> resources.getString(StringResourceIds.payment_methods_modale_eps_title)

		Giropay -> resources.getString(StringResourceIds.payment_methods_modale_giropay_title)

		Sofort -> resources.getString(StringResourceIds.payment_methods_modale_sofort_title)

		KlarnaSliceIt -> resources.getString(StringResourceIds.payment_methods_modale_klarna_slice_it_title)

		KlarnaPayLater -> resources.getString(StringResourceIds.payment_methods_modale_klarna_pay_later_title)

		Ideal -> resources.getString(StringResourceIds.payment_methods_modale_ideal_title)

		Trustly -> resources.getString(StringResourceIds.payment_methods_modale_trustly_title)

		Affirm -> resources.getString(StringResourceIds.payment_methods_modale_affirm_title)

		Unknown -> ""

		Clearpay -> resources.getString(StringResourceIds.payment_methods_modale_clearpay_title)

		// The method types are not a sealed hierarchy here, so any other type gets no title either.
		else -> ""
	}
}

fun PaymentMethodsViewModel.buildDescription(group: PaymentMethodGroup): CharSequence? {
	val resources = resources

	// Oney groups get either the error message or a formatted loan simulation; if both are absent
	// the result is null.
	return if (group.firstMethod is OneyPaymentMethod) {
		FunnelUtils.getPaymentMethodErrorMessage(group, resources)
			?: group.loanSimulation?.run {
				SpannedString(
					SpannableStringBuilder().apply {
						// this@run names the loan simulation, because inside apply the bare
						// receiver is the string builder.
						append(resources.getString(StringResourceIds.payment_methods_loan_simulation_cost, this@run.cost))

						// Layout for two installments: cost, blank line, down payment, installment
						// one, installment two, blank line, total, with no trailing newline.
						append('\n')
						append('\n')

						val downAmount = this@run.downAmount
						val downMessage = resources.getString(
							StringResourceIds.payment_methods_loan_simulation_amount_line,
							resources.getString(StringResourceIds.payment_methods_loan_simulation_down_date),
							downAmount
						)
						append(UiComposables.boldText(downMessage, downAmount))
						append('\n')

						this@run.installments.forEach {
							// Each installment line reuses the down-payment line template, with
							// the formatted collection date in place of the down-date label.
							val collectionDate = DateFormatter.format(it.collectionDate, 2)
							val installmentAmount = it.amount
							val installmentMessage = resources.getString(
								StringResourceIds.payment_methods_loan_simulation_amount_line,
								collectionDate,
								installmentAmount
							)
							append(UiComposables.boldText(installmentMessage, installmentAmount))
							append('\n')
						}
						append('\n')

						val totalAmount = this@run.totalAmount
						val totalMessage = resources.getString(
							StringResourceIds.payment_methods_loan_simulation_total_amount,
							totalAmount
						)
						append(UiComposables.boldText(totalMessage, totalAmount))
					}
				)
			}
	} else {
		// Non-Oney groups fall back in this order: all cards, all Klarna slice-it, all Clearpay,
		// then HPP or loan groups labelled by the first method, and otherwise an empty string.
		FunnelUtils.getPaymentMethodErrorMessage(group, resources)
			?: when {
				group.allCardMethods ->
					resources.getString(StringResourceIds.payment_methods_modale_credit_card_description)

				// all returns true on an empty methods list, so a group with no methods that is
				// not all cards takes this branch.
				group.methods.all { it.type is KlarnaSliceIt } ->
					FunnelUtils.buildHppDescription(
						group,
						resources,
						StringResourceIds.payment_methods_modale_klarna_slice_it_description
					)

				group.methods.all { it.type is Clearpay } ->
					FunnelUtils.buildHppDescription(
						group,
						resources,
						StringResourceIds.payment_methods_modale_clearpay_description
					)

				group.allHpp || group.allLoanMethods ->
					resources.getString(
						StringResourceIds.payment_methods_modale_hpp_description,
						PaymentMethodLabels.label(group.firstMethod, resources)
					)

				else -> ""
			}
	}
}

fun PaymentMethodsViewModel.buildCtaLabel(group: PaymentMethodGroup?): String {
	val resources = resources

	return when {
		// A null group or one without a loan simulation gets the plain CTA; otherwise the group's
		// title is formatted into the has-issuers label, even when that title is empty.
		group != null && group.hasLoanSimulation ->
			resources.getString(
				StringResourceIds.payment_methods_modale_cta_has_issuers,
				buildTitle(group = group, resources = resources)
			)

		else -> resources.getString(StringResourceIds.payment_methods_modale_cta)
	}
}
