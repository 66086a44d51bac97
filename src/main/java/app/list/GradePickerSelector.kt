/*
 * Resolves which enabled listing the customisation screen shows and returns it with the pickers it
 * needs. resolveSelection reads the selected item of the grade picker and asks the banner selector
 * for the best listing for that grade state. It then zeroes the option value when a new battery is
 * selected but the listing has none. Finally it passes the pickers through the battery override
 * and then through the accessories step. Every step works on the arguments it is given, so calls
 * can be made in any order.
 */
package app.list

import app.banner.BannerSelector
import app.base2.DelegatingFlow
import app.catalog.model.Accessories
import app.catalog.model.BatteryEnabled
import app.catalog.model.EnabledAvailability
import app.catalog.model.Picker
import app.catalog.model.PickerItem
import app.catalog.model.ProductAttribute
import app.favourites.AddressFormState as FetchResult
import app.favourites.SessionStore
import app.favourites.SpecificationsSuccess
import app.favourites.ViewRouter
import app.logging.logError
import app.logging.util.LogCategories as Loggers
import app.product.GradeSource
import app.productdetail.ProductDetailRemoteConfig
import app.productdetail.ResultMapper
import app.remoteconfig.CompositeFeatureFlags
import app.review.content.ProductCustomizationParams
import app.review.content.ReviewSummaryContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Processes the full set of pickers and the current grade picker selection, which may have come directly from them,
 * or simply be selected as a default, and applies the resolved listing to the pickers.
 */
class GradePickerSelector(
    private val repository: GradeSource,
    private val findBestOfferUseCase: BannerSelector,
    private val isNewBatteryEnabledUseCase: ResultMapper,
    private val getProductSpecificationsUseCase: SessionStore,
    private val isNewPickerEndpointEnabledUseCase: ViewRouter,
) : GradeSelector {

    /**
     * Starts as null and is exposed to collectors through selectedGradeFlow2.
     */
    private val selectedGradeMutableState = MutableStateFlow<EnabledAvailability?>(null)
    val selectedGradeFlow2 = DelegatingFlow(selectedGradeMutableState, this)

    suspend fun resolveSelection(
        params: ProductCustomizationParams,
        specifications: FetchResult,
        optionValue: Int?,
        pickers: List<Picker>,
        enabledListings: List<EnabledAvailability>,
        additionalItems: List<Any?>
    ): ReviewSummaryContent {
        // Only the first picker marked as grade is searched; if there is no grade picker or none
        // of its items is selected, the result is null.
        val selectedItem = pickers.firstOrNull { it.isGrade }?.items?.firstOrNull { it.isSelected }
        val bestListing: EnabledAvailability = findBestGrade(selectedItem, enabledListings, params)
        // A selected new battery that the best listing does not offer resets the value to 0.
        val adjustedValue = optionValue?.let {
            // For example, an option value of 3 with a new battery selected and a best listing
            // whose newBattery is not BatteryEnabled gives 0. Without that combination 3 is kept,
            // and a null value stays null.
            if (params.isNewBatterySelected && bestListing.newBattery !is BatteryEnabled) 0 else it
        }
        // The selected grade item's product id wins; the params id is the fallback.
        val productId = selectedItem?.productId ?: params.productId
        // The battery override runs first, so the accessories picker is appended to the already
        // adjusted list.
        val updatedPickers = appendAccessories(pickers, bestListing, specifications)
        return ReviewSummaryContent(
            bestListing,
            productId,
            adjustedValue,
            bestListing.grade,
            bestListing.merchant,
            updatedPickers,
            enabledListings,
            additionalItems
        )
    }


    private suspend fun findBestGrade(
        selectedItem: PickerItem?,
        enabledListings: List<EnabledAvailability>,
        params: ProductCustomizationParams
    ): EnabledAvailability {
        val logCategory = Loggers.PRODUCT_CUSTOMIZATION
        // Without a selected grade the best offer falls back to a default enabled listing.
        val state = selectedItem?.grade?.state
            ?: null.also {
                logCategory.logError(
                    "Could not find grade picker or selected grade picker item. Params: $params"
                )
            }

        // No listing id is passed, so the choice rests only on the grade state. A null result is
        // turned into an IllegalStateException that carries the params and the listings searched.
        return findBestOfferUseCase.selectBanner(
            enabledListings = enabledListings,
            listingId = null,
            selectedGradeState = state,
        ) ?: throw IllegalStateException("Could not find selected grade from pickers in the best offers result (or it was disabled), nor a default enabled listing. Params: $params, searching those listings: $enabledListings")
    }

    private suspend fun applyBatteryOverride(pickers: List<Picker>, listing: EnabledAvailability): List<Picker> {
        // The flag is reached by casting the injected mapper and its remote config to concrete
        // types; any other implementation throws ClassCastException here.
        val value =
            ((isNewBatteryEnabledUseCase as ProductDetailRemoteConfig).remoteConfig as CompositeFeatureFlags)
                .browsingFlags.isNewBatteryEnabled

        // The grade picker takes the battery data of the resolved listing.
        val newBatteryList = if (value) {
            // Builds a new list of the same size and order, so the indices of the original pickers
            // still match.
            val updatedPickers = ArrayList<Picker>(pickers.size)
            for (picker in pickers) {
                updatedPickers.add(if (picker.isGrade) {
                    // Copies each field of the grade picker except newBattery, which comes from
                    // the resolved listing.
                    Picker(
                        id = picker.id,
                        type = picker.type,
                        trackingId = picker.trackingId,
                        label = picker.label,
                        items = picker.items,
                        newBattery = listing.newBattery,
                        comesWithAccessories = picker.comesWithAccessories
                    )
                } else {
                    picker
                })
            }

            updatedPickers
        } else {
            // With the flag off, the list passed in is returned unchanged.
            pickers
        }
        return newBatteryList
    }

    private suspend fun appendAccessories(
        pickers: List<Picker>,
        listing: EnabledAvailability,
        specificationsResult: FetchResult,
    ): List<Picker> {
        val list1 = applyBatteryOverride(pickers, listing)
        // Only a SpecificationsSuccess result supplies accessories; any other result gives null.
        val accessories: Accessories? =
            (specificationsResult as? SpecificationsSuccess)?.specifications?.accessories

        // The accessories picker is created only when the accessories have at least one item. It
        // has no items of its own and carries the accessories object in its newBattery argument.
        val accessoriesPicker = if (accessories?.items?.isNotEmpty() == true) {
            Picker(
                id = "accessories",
                type = ProductAttribute.ACCESSORIES,
                trackingId = "accessories_picker",
                label = "",
                items = listOf(),
                newBattery = accessories,
            )
        } else null
        // When present, the accessories picker is always the last entry.
        return if (accessoriesPicker != null) list1 + accessoriesPicker else list1
    }

    companion object {
        /**
         * Seven attribute types, in a fixed order, shared through the companion object.
         */
        val requiredSpecTypes = listOf(
            ProductAttribute.STORAGE,
            ProductAttribute.COLOR,
            ProductAttribute.GRADE,
            ProductAttribute.DUAL_SIM,
            ProductAttribute.ACCESSORIES,
            ProductAttribute.PROCESSOR,
            ProductAttribute.MEMORY,
        )

    }
}
