package app.list

import app.catalog.model.Picker
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.logError
import pickerlogging.Loggers
import pickermodel.CustomizationPickers
import app.review.content.PickerEmpty
import app.review.content.ProductCustomizationParams

/**
 * Loads the customization pickers for a product.
 * The conditional pickers, the limited options, the option labels and the default picker are
 * fetched in parallel, the conditional pickers are filtered by the required spec types and
 * everything is resolved into a [CustomizationPickers] object.
 *
 * @param params The parameters for the product customization, including product ID and selected grade.
 * @return A [CustomizationPickers] object containing the processed picker data, or [PickerEmpty]
 *         if an error occurs during fetching.
 */
class LoadCustomizationPickers internal constructor(
    private val self: GradePickerSelector,
) {
    suspend operator fun invoke(
        params: ProductCustomizationParams,
    ): CustomizationPickers = coroutineScope {
        // Any Throwable, including a failed Result raised by getOrThrow, is logged and becomes
        // PickerEmpty.
        try {
            // When a new battery is selected, the result is limited to 7 variants
            val variantLimit = getVariatLimit(params)

            // All four requests start before any is awaited, so they run at the same time.
            val optionsDeferred: Deferred<Result<List<Picker>>> =
                async { FetchConditionalPickers(self, params, variantLimit).invoke() }
            val optionsLimitedDeferred: Deferred<Result<List<Picker>>> =
                async { FetchOptionsLimited(self, params, variantLimit).invoke() }
            val specsDeferred =
                async { FetchOptionLabel(self, params).invoke() }
            val defaultDeferred =
                async { FetchDefaultPicker(self, params).invoke() }

            // Only pickers whose type is in requiredSpecTypes are kept. The limited options are
            // not filtered.
            val options = optionsDeferred
                .await()
                .getOrThrow()
                .filter { it.type in self.requiredSpecTypes }
            // Results are awaited in a fixed order. The first failed Result throws, and the rest
            // are never read.
            val optionsLimited = optionsLimitedDeferred.await().getOrThrow()
            val defaultPickers = defaultDeferred.await()
            val specs = specsDeferred.await().getOrThrow()

            self.resolveSelection(
                params = params,
                defaultPickers = defaultPickers,
                variantLimit = variantLimit,
                options = options,
                optionsLimited = optionsLimited,
                specs = specs,
            )
        } catch (error: Throwable) {
            Loggers.logError("Error fetching customization pickers: ${error.message}")
            PickerEmpty
        }
    }

    /**
     * With a new battery selected the limit is always 7, whatever the offer type. Otherwise
     * productSpecialOfferType is used as the limit unchanged.
     */
    private fun getVariatLimit(params: ProductCustomizationParams) =
        if (params.isNewBatterySelected) 7 else params.productSpecialOfferType
}
