package buyback.bankdetails

import app.binding3.ErrorState
import app.binding3.KycItem
import app.binding3.SuccessState
import app.delivery.method.DeliveryMethodListFactory
import app.resources10.StringResourceIds
import app.revolve.button.RevolveButtonState
import buyback.usecase.PaymentInfoFailure
import buyback7.PaymentInfoSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the bank details modal for viewModel.orderId and emits exactly one state per call.
 */
class BankDetailsModalBuilder(private val viewModel: BankDetailsModalViewModel) {

    /**
     * The when is the function's value, so it must cover every result of fetchPaymentInfo; a new
     * result type won't compile until it gets a branch.
     */
    suspend operator fun invoke(collector: FlowCollector<buyback.identity.StepUIState>) =
        when (val result = viewModel.paymentInfoUseCase.fetchPaymentInfo(viewModel.orderId)) {
            is PaymentInfoSuccess -> {

                val introTitle = viewModel.introTitle

                val stepTitle =
                    viewModel.resources.getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_title)

                val stepSubTitle =
                    viewModel.resources.getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_sub_title)

                // Keeps the order of paymentInfo; OTHER entries map to null and are dropped, so
                // the carousel can hold fewer items than entries, or none.
                val items = result.paymentInfo.mapNotNull {
                    // Used as a value, so it must cover every PaymentInfoType; a new type needs
                    // its own branch here.
                    when (it.type) {

                        buyback.identity.PaymentInfoType.IDENTITY -> {
                            // An item is clickable only when its entry is filled; every subtitle
                            // uses the same required label whatever that state is.
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_identity_title),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isClickable = it.filled,
                                onClick = viewModel::onUserClickOnIdentityDocuments
                            )
                        }

                        buyback.identity.PaymentInfoType.BANK_ACCOUNT -> {
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_bank_title),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isClickable = it.filled,
                                onClick = viewModel::onUserClickOnBankingInformation
                            )
                        }

                        buyback.identity.PaymentInfoType.IDENTITY_VERIFICATION -> {
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_identity_verification_title),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isClickable = it.filled,
                                onClick = { viewModel.onUserClickOnIdentityVerification(it) }
                            )
                        }

                        buyback.identity.PaymentInfoType.BIRTHDATE -> {
                            KycItem(
                                title = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_date_of_birth),
                                subtitle = viewModel.resources
                                    .getString(StringResourceIds.buyback_my_sales_bank_details_modal_intro_step_required_label),
                                isClickable = it.filled,
                                onClick = viewModel::onUserClickOnBirthdate
                            )
                        }

                        buyback.identity.PaymentInfoType.OTHER -> {
                            /* Not needed */
                            null
                        }
                    }
                }

                val carousel = DeliveryMethodListFactory.create(items)

                val button = RevolveButtonState(
                    text = viewModel.resources.getString(
                        StringResourceIds.buyback_my_sales_ship_item_close
                    ),
                    onClick = {}
                )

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
            is PaymentInfoFailure -> {
                // On failure the modal keeps its intro title and shows two generic error texts
                // instead of the steps.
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
