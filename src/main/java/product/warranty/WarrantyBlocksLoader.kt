/*
 * Asks the view model's warranty source for one product listing's warranty and publishes the
 * outcome on the view model through setLiveDataValue. A success becomes a WarrantySection whose
 * service rows each get a newline-joined description and an icon picked by support topic. A
 * failure becomes a WarrantyError whose content block is built from the view model's resources and
 * a retry callback. Any other result publishes nothing.
 */
package product.warranty

import app.braze.deferred.BrazeTimedCall
import app.catalog.model.SupportTopic
import app.resources5.IconResources
import app.util.ext.setLiveDataValue
import app.warranty.WarrantyFailure
import app.warranty.WarrantySuccess
import app.warranty.model.WarrantyItem
import errorviews.EarthDayDialogCompanion
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import product.warranty.ui.WarrantyError
import product.warranty.ui.WarrantySection

/**
 * The warranty fetch of [ProductWarrantyViewModel], run again by its retry action: publishes the
 * warranty section on success, or an error state whose retry starts this fetch once more.
 */
class WarrantyBlocksLoader(
    private val viewModel: ProductWarrantyViewModel,
    private val productId: String,
    private val productListingId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read; the fetch and the publishing run in the caller's coroutine,
     * so publishing waits until getWarranty returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Same mapping as the view model's first load: any other result keeps the loading state.
        when (val result = viewModel.getProductPageWarranty.getWarranty(productId, productListingId)) {
            is WarrantySuccess -> {
                setLiveDataValue(
                    viewModel,
                    viewModel,
                    result.warranty.run {
                        // Each service's texts are joined with line breaks: ["Free repair", "12
                        // months"] gives "Free repair\n12 months", and an empty list gives an
                        // empty description.
                        WarrantySection(
                            title = title,
                            items = services.map { item ->
                                WarrantyItem(
                                    title = item.title,
                                    description = item.texts.joinToString("\n"),
                                    iconRes = when (item.type) {
                                        // Any topic other than these five gets the check-in-circle
                                        // icon.
                                        SupportTopic.WARRANTY -> IconResources.toolsIcon
                                        SupportTopic.RETURN -> IconResources.calendarIcon
                                        SupportTopic.SHIPPING -> IconResources.packageIcon
                                        SupportTopic.CUSTOMER_CARE -> IconResources.heartIcon
                                        SupportTopic.PAYMENT -> IconResources.creditCardIcon
                                        else -> IconResources.checkInCircleIcon
                                    }
                                )
                            }
                        )
                    }
                )
            }

            is WarrantyFailure -> {
                // The retry callback is built from the same view model, product id and listing id
                // as this load.
                setLiveDataValue(
                    viewModel,
                    viewModel,
                    WarrantyError(
                        loadAction = EarthDayDialogCompanion.createErrorState(
                            viewModel.res,
                            BrazeTimedCall(viewModel, productId, productListingId, 1) as () -> Unit
                        )
                    )
                )
            }
        }
    }
}
