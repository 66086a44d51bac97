/*
 * Turns the payment-info lookup for the view model's order into one state for the bank details
 * modal and emits it to the given collector. On success, each fetched entry becomes a verification
 * item in a carousel, shown with the intro texts and a close button, all read from the view
 * model's resources. On an empty result, an error state with the intro title and two error texts
 * is emitted instead. Each of these two outcomes emits exactly once, and the fetch runs again on
 * every invocation.
 */
package buyback.bankdetails

import app.binding3.ErrorState
import app.binding3.KycItem
import app.binding3.LabelProvider
import app.binding3.SuccessState
import app.payment6.PaymentInfo
import app.payment6.VerificationDocumentType as PaymentInfoType
import app.resources10.StringResourceIds
import app.revolve.button.RevolveButtonState
import buyback7.AddressFormState
import buyback7.Success as PaymentInfoSuccess
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own: the order id, use case, texts and click handlers are all read from
 * the view model at call time.
 */
class BankDetailsModalBuilder(private val viewModel: BankDetailsViewModel2) {

    /**
     * Suspends while the payment info is fetched and while the collector takes the emission.
     * Nothing here catches a failure from the fetch or the emit, so it reaches the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<LabelProvider>) =
        when (val result = viewModel.paymentInfoUseCase.fetchPaymentInfo(viewModel.orderId)) {
            is PaymentInfoSuccess -> {

                // The same intro title heads both the success state and the error state.
                val introTitle = viewModel.introTitle

                val stepTitle =
                    viewModel.resources.getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_title)

                val stepSubTitle =
                    viewModel.resources.getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_sub_title)

                // mapNotNull keeps the order of the fetched entries and drops the nulls returned
                // for UNKNOWN. For example, three known entries plus one unknown give a carousel
                // of three items. An empty payment list gives an empty carousel that is still
                // emitted as success.
                val items = result.paymentInfo.mapNotNull { it: PaymentInfo ->
                    when (it.type) {

                        PaymentInfoType.IDENTITY_DOCUMENT -> {
                            // An item shows as verified when its entry is filled; every subtitle
                            // uses the same required label whatever that state is.
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_identity_title),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isVerified = it.filled,
                                onClick = viewModel::onUserClickOnIdentityDocuments
                            )
                        }

                        // Built the same way as the identity item; only the title text and the
                        // view model handler differ.
                        PaymentInfoType.BANK_DETAILS -> {
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_bank_title),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isVerified = it.filled,
                                onClick = viewModel::onUserClickOnBankingInformation
                            )
                        }

                        // Unlike the other items, the click handler is a lambda that forwards it
                        // to the view model, rather than a method reference.
                        PaymentInfoType.PERSONAL_IDENTIFICATION -> {
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_identity_verification_title),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isVerified = it.filled,
                                onClick = { viewModel.onUserClickOnIdentityVerification(it) }
                            )
                        }

                        PaymentInfoType.DATE_OF_BIRTH -> {
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_date_of_birth),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isVerified = it.filled,
                                onClick = viewModel::onUserClickOnBirthdate
                            )
                        }

                        // This when is the lambda's result, so every enum constant needs a branch,
                        // and returning null here is what removes the entry from the carousel.
                        PaymentInfoType.UNKNOWN -> {
                            /* Not needed */
                            null
                        }
                    }
                }

                // The state receives the items as an immutable list, in the same order as the
                // fetched entries.
                val carousel = items.toImmutableList()

                val button = RevolveButtonState(
                    text = viewModel.resources.getString(
                        StringResourceIds.buyback_my_sales_ship_item_close
                    ),
                    onClick = {}
                )

                // The state arguments are positional: intro title, step title, step subtitle,
                // carousel, then button. Reordering the values above is harmless, but swapping
                // arguments here mixes up the texts.
                collector.emit(
                    SuccessState(
                        introTitle,
                        stepTitle,
                        stepSubTitle,
                        carousel,
                        button
                    )
                )
            }
            is AddressFormState.Empty -> {
                // The error state carries no items and no button, only the intro title and the two
                // error texts.
                collector.emit(
                    ErrorState(
                        viewModel.introTitle,
                        viewModel.resources.getString(StringResourceIds.error_state_first_text),
                        viewModel.resources.getString(StringResourceIds.error_state_second_text)
                    )
                )
            }
        }
}
