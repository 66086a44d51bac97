/*
 * Builds the sections of the my-account screen and turns row clicks into analytics events and
 * destinations. uiState is a cold flow shared through stateIn. When it starts, it reads the
 * identity and banking flags once and emits a single list of sections in this order: personal
 * info, then the shipping, billing and contact preference rows, then an optional identity and
 * banking group, then delete account. Most clicks post a destination object to updateFlow. The
 * identity and banking clicks instead launch a collector that awaits the update result and shows a
 * success message.
 */
package app.profile

import com.jalnerio.R
import app.featureflags.NewAddressFormFeatureFlag
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media2.MultiTypeCallback
import com.jalnerio.foundation.analytics.AnalyticsRouter
import ui.components.TextStyle
import app.foundation.navigation.FeatureFlagsBundle
import app.foundation.navigation.FeatureFlagsSnapshot
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import analytics3.ProfileScreenParams
import analytics.events2.ScreenViewEvent
import analytics.events2.AnalyticsUtils
import analytics.events.DeleteAccountItem
import analytics.events.EditBankingInfoItem
import analytics.events.EditBillingAddressItem
import analytics.events.EditIdInfoItem
import analytics.events.EditPreferencesItem
import analytics.events.EditProfileItem
import analytics.events.EditShippingAddressItem
import app.account.injection.BillingSettingsHolder
import app.account.injection.OrderServiceHolder
import app.account.injection.PaymentServiceHolder
import app.account.injection.ProfileServiceHolder
import app.account.injection.ShippingSettingsHolder
import app.serialization.LiveDataUtils
import app.account.injection.BillingFlowHolder
import app.account.injection.ShippingFlowHolder
import kotlinx.coroutines.launch
import app.nav.binding.navigationOf

/**
 * VM handling the screen state and the UI logic of the my account screen
 */
internal class ProfileViewModel(
    val resources: Resources,
    override val analytics: AnalyticsRouter,
    private val isIdDocumentsDisplayedInMyProfile: FeatureFlagsSnapshot,
    private val isBankingInformationDisplayedInMyProfile: FeatureFlagsBundle,
    private val isNewAddressFormEnabledUseCase: NewAddressFormFeatureFlag,
) : BaseProfileViewModel() {

    override fun getScreenEvent(): ScreenViewEvent = ProfileScreenParams.profileScreenParams

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    override fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    // The rows' directions: the navigation of this view model that the screen observes (navigateTo).
    @Suppress("UNCHECKED_CAST")
    val updateFlow: MutableLiveData<Any> = navigationOf(this) as MutableLiveData<Any>

    /**
     * WhileSubscribed() with no arguments stops the upstream as soon as the last collector leaves
     * and restarts it for the next one, which rebuilds the list and reads both flags again. Until
     * the first emission, collectors see the empty initial list. The nested ImmutableList type
     * fits the inherited List<List<ProfileItemModel>> because both are read-only and covariant.
     */
    override val uiState: StateFlow<ImmutableList<ImmutableList<ProfileItemModel>>> = flow {
        // The flags are read inside the flow, so each upstream start picks up their current values
        // instead of the values at construction.
        val isIdDocsVisible = isIdDocumentsDisplayedInMyProfile()
        val isBankingInfoVisible = isBankingInformationDisplayedInMyProfile()

        emit(
            buildList<ImmutableList<ProfileItemModel>> {
                // Sections are appended in display order, and each inner list is one group of
                // rows.
                this += persistentListOf(
                    ProfileItemModel(
                        testTag = "PERSONAL_INFO_TAG",
                        title = resources.getString(R.string.my_account_personal_info_title),
                        onClick = ::onPersonalInfoClick,
                    )
                )
                this += persistentListOf(
                    ProfileItemModel(
                        testTag = "SHIPPING_ADDRESS_TAG",
                        title = resources.getString(R.string.my_account_shipping_address_title),
                        onClick = ::onUserClicksOnShippingAddress,
                    ),
                    ProfileItemModel(
                        testTag = "BILLING_ADDRESS_TAG",
                        title = resources.getString(R.string.my_account_billing_address_title),
                        onClick = ::onUserClicksOnBillingAddress,
                    ),
                    ProfileItemModel(
                        testTag = "CONTACT_PREFS_TAG",
                        title = resources.getString(R.string.my_account_contact_preference_title),
                        onClick = ::onUserClicksOnContactPreferences,
                    ),
                )

                // With the identity flag on and banking off, this section holds only the
                // PERSONAL_ID_TAG row. With both flags off it is empty, so takeIf turns it into
                // null and nothing is added, and the screen shows three sections instead of four.
                buildList {
                    if (isIdDocsVisible)
                        add(
                            ProfileItemModel(
                                testTag = "PERSONAL_ID_TAG",
                                title = resources.getString(R.string.my_account_identity_title),
                                onClick = ::onUserClicksOnIdentity
                            )
                        )

                    if (isBankingInfoVisible)
                        add(
                            ProfileItemModel(
                                testTag = "BANK_ACCOUNT_TAG",
                                title = resources.getString(R.string.my_account_banking_title),
                                onClick = ::onUserClicksOnBankingIdentity
                            )
                        )
                }
                    .takeIf { it.isNotEmpty() }
                    ?.toImmutableList()
                    ?.let(::add)

                // The delete row passes null for rightIcon to drop the default chevron, and it
                // uses the Danger style.
                this += persistentListOf(
                    ProfileItemModel(
                        testTag = "DELETE_ACCOUNT_TAG",
                        title = resources.getString(R.string.profile_screen_delete_account_button),
                        rightIcon = null,
                        theme = TextStyle.Danger,
                        onClick = ::onUserClicksOnDeleteAccount
                    )
                )
            }.toImmutableList()
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), persistentListOf())

    private val itemsBuilder = MultiTypeCallback(resources, this)

    fun getAnalyticsRouter() = analytics

    // The rows' click handlers (the bodies of the merged refs ViewModelActionRef 18 to 24), except
    // that refs 20 and 21's lost BuybackShippingFormHolder and BuybackBillingFormHolder are joined to
    // ShippingFlowHolder and BillingFlowHolder (the account's shipping and billing address forms).
    private fun onPersonalInfoClick() {
        // Every handler tracks its analytics event first and only then posts a destination or
        // starts a collector.
        AnalyticsUtils.trackEvent(this, EditProfileItem.item)
        LiveDataUtils.post(this, updateFlow, PaymentServiceHolder)
    }

    // The same flag picks both the shipping and billing destinations.
    private fun onUserClicksOnShippingAddress() {
        AnalyticsUtils.trackEvent(this, EditShippingAddressItem.item)
        // The flag is read on each click, not when uiState is built: enabled gives
        // ShippingSettingsHolder and disabled gives ShippingFlowHolder.
        val dest = if (isNewAddressFormEnabledUseCase.isRevampedAddressFormEnabled) ShippingSettingsHolder else ShippingFlowHolder
        LiveDataUtils.post(this, updateFlow, dest)
    }

    private fun onUserClicksOnBillingAddress() {
        AnalyticsUtils.trackEvent(this, EditBillingAddressItem.item)
        val dest = if (isNewAddressFormEnabledUseCase.isRevampedAddressFormEnabled) BillingSettingsHolder else BillingFlowHolder
        LiveDataUtils.post(this, updateFlow, dest)
    }

    private fun onUserClicksOnContactPreferences() {
        AnalyticsUtils.trackEvent(this, EditPreferencesItem.item)
        LiveDataUtils.post(this, updateFlow, OrderServiceHolder)
    }

    private fun onUserClicksOnIdentity() {
        AnalyticsUtils.trackEvent(this, EditIdInfoItem.item)
        // The wait runs in viewModelScope, so it is cancelled when the view model is cleared. The
        // identity collector awaits the result with AddressRepositoryHolder and shows a success
        // message only on a Success result.
        viewModelScope.launch { collectIdentityUpdate() }
    }

    private fun onUserClicksOnBankingIdentity() {
        AnalyticsUtils.trackEvent(this, EditBankingInfoItem.item)
        // Works like the identity row, but it awaits with AddressServiceHolder and shows the
        // banking success text.
        viewModelScope.launch { collectBankingUpdate() }
    }

    private fun onUserClicksOnDeleteAccount() {
        AnalyticsUtils.trackEvent(this, DeleteAccountItem.item)
        // Unlike the identity and banking rows, deletion only posts a destination and waits for no
        // result.
        LiveDataUtils.post(this, updateFlow, ProfileServiceHolder)
    }

    /**
     * Each call builds a new collector that holds only this view model, so nothing is kept between
     * calls.
     */
    suspend fun collectIdentityUpdate() = IdentityUpdateCollector(this).collect()

    suspend fun collectBankingUpdate() = BankingUpdateCollector(this).collect()
}
