/*
 * Shows the dialog that follows a created customer request and turns its buttons into claim
 * actions. The dialog is built once in init and published through dialogState. Navigation commands
 * go out through the navigation LiveData, order use-case calls are delegated to the injected
 * instance, and analytics go to the injected router.
 */
package com.jalnerio.features.account.myorders.model.dialog

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import claim.DomainClaim
import claimactions.ClaimAction
import claimlabels.getTitle
import com.jalnerio.R
import customerrequest.CustomerRequestDestination
import dialogs.ActionButton
import dialogs.ActionType
import dialogs.Dialog
import event.SingleUseEvent as Event
import navigation.NavigationCommand
import navigator.Navigator
import orders.OrderLine
import orderusecase.UseCase
import orderusecase.createOrderLine
import pagetracking.ViewStateHolder
import trackingmodels.Popup

class CustomerRequestDialogViewModelImpl(
    private val res: Resources,
    private val orderLine: OrderLine,
    claims: DomainClaim,
    useCase: UseCase,
    private val analytics: AnalyticsRouter,
) : CustomerRequestDialogViewModel(),
    Navigator<CustomerRequestDestination>,
    UseCase by useCase {

    /**
     * Holds the single dialog built in init; nothing else in this class sets it.
     */
    override val dialogState: MutableLiveData<Dialog> = MutableLiveData()
    override val navigation: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    /**
     * The page state is derived once from the order line, at construction.
     */
    override val viewState: ViewStateHolder = ViewStateHolder(orderLine.createOrderLine())
    private val popupType: Popup = Popup.POPUP_CUSTOMER_REQUEST

    init {
        // Buttons are added in a fixed order: an optional primary merchant button, then one
        // secondary button per insurance claim, then the open button, which is always present. For
        // example, a merchant claim plus two insurance claims gives four buttons, while no
        // merchant claim and no insurance claims leaves only the open button.
        dialogState.value = Dialog(
            res.getString(R.string.my_orders_dialog_customer_request_created_title),
            res.getString(R.string.my_orders_dialog_customer_request_created_description),
            mutableListOf<ActionButton>().apply {
                // The claim actions receive this view model, which is a Navigator for
                // customer-request destinations.
                val openClaimAction = ClaimAction(this@CustomerRequestDialogViewModelImpl)
                // The merchant button exists only when a merchant claim is present.
                claims.merchantClaim?.let { domainMerchantClaim ->
                    add(
                        ActionButton(
                            res.getString(R.string.my_orders_dialog_customer_request_created_join_action),
                            ClaimAction.Merchant(openClaimAction, domainMerchantClaim),
                            ActionType.PRIMARY,
                            ActionButton.Options(),
                        ),
                    )
                }
                val insuranceClaimAction = ClaimAction.Insurance(this@CustomerRequestDialogViewModelImpl)
                // Insurance buttons keep the order of claims.insuranceClaims, and each one takes
                // its label from its own claim's title.
                addAll(
                    claims.insuranceClaims.map { domainInsuranceClaim ->
                        ActionButton(
                            domainInsuranceClaim.getTitle(res),
                            ClaimAction.Insurance.Item(insuranceClaimAction, domainInsuranceClaim),
                            ActionType.SECONDARY,
                            ActionButton.Options(),
                        )
                    },
                )
                add(
                    ActionButton(
                        res.getString(R.string.my_orders_dialog_customer_request_created_open_action),
                        ClaimAction.Open(this@CustomerRequestDialogViewModelImpl),
                        ActionType.SECONDARY,
                        ActionButton.Options(),
                    ),
                )
            },
        )
    }

    override fun getAnalytics(): AnalyticsRouter = analytics
}
