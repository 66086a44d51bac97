/*
 * Builds the profile screen's rows, grouped into four blocks, and publishes them once through
 * profileBlocks when the view model is created. Each row pairs a view id, a title read from
 * resources and a click action that holds this view model. The third block depends on two feature
 * checks, so the whole build runs in a coroutine launched from init on viewModelScope.
 */
package com.jalnerio.features.account.myprofile.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import aw.ViewIds
import com.jalnerio.design.system.widget.listitem.ListRowView
import ey.MyProfileItem
import ey.PersonalInfoClickAction
import ey.ShippingAddressClickAction
import ey.BillingAddressClickAction
import ey.ContactPreferencesClickAction
import ey.DeleteAccountClickAction
import jp.ScreenSource
import jq.BankingInformationFeature
import jq.IdDocumentsFeature
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ScreenEvent
import tl.MessageModel
import event.SingleUseEvent as Resource
import cs0.ScreenData

internal class ProfileViewModelImpl(
    val resources: Resources,
    override val analytics: AnalyticsRouter,
    val isIdDocumentsDisplayedInMyProfile: IdDocumentsFeature,
    val isBankingInformationDisplayedInMyProfile: BankingInformationFeature,
) : ProfileViewModel() {

    override val screenSource: ScreenEvent = ScreenSource
    override val navigationEvents = MutableLiveData<Resource<MessageModel>>()
    override val sideEffects = MutableLiveData<Resource<ScreenData>>()
    override val profileBlocks = MutableLiveData<List<List<MyProfileItem>?>>()

    /**
     * profileBlocks has no value until this coroutine finishes, so observers receive nothing
     * before then.
     */
    init {
        viewModelScope.launch {
            buildBlocks()
        }
    }

    private suspend fun buildBlocks() {
        // Fixed slots 0 to 3 keep the block order stable. Slot 2 may stay null, so the published
        // list can hold a null block.
        val profileItems = arrayOfNulls<List<MyProfileItem>?>(4)

        profileItems[0] = listOf(
            MyProfileItem(
                ViewIds.personal_info,
                resources.getString(AccountStrings.my_account_personal_info_title),
                PersonalInfoClickAction(this)
            )
        )
        profileItems[1] = listOf(
            MyProfileItem(
                ViewIds.shipping_address,
                resources.getString(AccountStrings.my_account_shipping_address_title),
                ShippingAddressClickAction(this)
            ),
            MyProfileItem(
                ViewIds.billing_address,
                resources.getString(AccountStrings.my_account_billing_address_title),
                BillingAddressClickAction(this)
            ),
            MyProfileItem(
                ViewIds.contact_preferences,
                resources.getString(AccountStrings.my_account_contact_preference_title),
                ContactPreferencesClickAction(this)
            )
        )
        // This is null when neither feature is on. For example, both checks returning false give
        // an empty block, which is turned into null.
        profileItems[2] = getThirdBlock()
        profileItems[3] = listOf(
            MyProfileItem(
                ViewIds.delete_account,
                resources.getString(AccountStrings.profile_screen_delete_account_button),
                DeleteAccountClickAction(this),
                type = ListRowView.Style.DANGER
            )
        )

        // Setting value directly, rather than posting it, relies on viewModelScope running this
        // coroutine on the main thread.
        this.profileBlocks.value = profileItems.asList()
    }

    /**
     * Within this block, the identity row comes first and the banking row second. With only
     * banking enabled, the block has a single row.
     */
    private suspend fun getThirdBlock(): List<MyProfileItem>? {
        val block = mutableListOf<MyProfileItem>()
        val displayPersonalIdentity = isIdDocumentsDisplayedInMyProfile()
        if (displayPersonalIdentity) {
            block += MyProfileItem(
                ViewIds.personal_id,
                resources.getString(AccountStrings.my_account_identity_title),
                IdentityClickAction(this)
            )
        }
        val displayBanking = isBankingInformationDisplayedInMyProfile()
        if (displayBanking) {
            block += MyProfileItem(
                ViewIds.bank_account_id,
                resources.getString(AccountStrings.my_account_banking_title),
                onClick = BankingClickAction(this)
            )
        }
        // An empty block becomes null, so slot 2 signals that there is nothing to show instead of
        // holding an empty group.
        return block.takeIf { !it.isNullOrEmpty() }
    }
}
