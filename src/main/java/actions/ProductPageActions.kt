package actions

import android.view.View
import android.widget.TextView
import app.catalog.model.DisabledAvailability
import app.catalog.model.EnabledAvailability
import app.navigation.destinations.CarrierInfoDestination
import app.navigation.destinations.GradeDescriptionDestination
import app.navigation.destinations.ProductCustomizationModalDestination
import app.navigation.destinations.ProductParams
import app.navigation.destinations.ProductSpecificationsNavigation
import app.navigation.destinations.ProductWarrantyNavigation
import app.navigation.destinations.ProductInsurancesNavigation
import app.recommendations.ListingIdParams
import app.recommendations.ListingProductParams
import app.recommendations.ProductIdParams2
import app.recommendations.LockedParams
import app.recommendations.GradeDescriptionParameters
import app.resources10.StringResourceIds
import com.jalnerio.R.string as ProductStrings
import com.jalnerio.features.ecommerce.product.page.model.ProductPageContent
import androidx.lifecycle.lifecycleScope
import app.core.model.Error
import app.marker.ModuleMarker
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import app.recommendations.ProductRecommendationParams
import kotlinx.coroutines.launch
import renmelio.Sharing
import renmelio.shareFlow

/**
 * The product page's state and share callbacks (ProductPageFragment.onViewCreated), picked by kind:
 * 18 renders each page state, 25 shares each share event's content with the share handler given as
 * [extra].
 */
class ProductPageActions(
    private val fragment: ProductPageFragment,
    private val kind: Int,
    private val extra: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Guess: plain form, the original renderer is lost. An Error state shows the error view
            // (its texts and retry) in place of the page; any other state shows the page.
            18 -> {
                val binding = fragment.binding
                if (value is Error) {
                    binding.errorView.bind(value.params)
                    binding.errorView.visibility = View.VISIBLE
                    binding.content.infoProductHeader.visibility = View.GONE
                    binding.content.extraContent.visibility = View.GONE
                    binding.pickModelBtn.visibility = View.GONE
                } else {
                    binding.errorView.visibility = View.GONE
                    binding.content.infoProductHeader.visibility = View.VISIBLE
                    binding.content.extraContent.visibility = View.VISIBLE
                    binding.pickModelBtn.visibility = View.VISIBLE
                    if (value is ProductPageContent) showPage(value)
                }
            }
            25 -> {
                val sharing = value as Sharing
                val handler = extra as ModuleMarker
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.shareFlow(handler, sharing) }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * A loaded page: the product's title in the header, and under it one row an offer, its grade
     * with its price (or the no-stock text for a grade that has no offer); a row opens the grades'
     * descriptions (GradeDescriptionDestination). Guess: the page's views and rows are lost; plain
     * texts stand for them.
     */
    private fun showPage(page: ProductPageContent) {
        val content = fragment.binding.content
        val context = fragment.requireContext()
        content.infoProductHeader.removeAllViews()
        content.infoProductHeader.addView(TextView(context).apply { text = page.product.title })
        content.extraContent.removeAllViews()
        // One plain clickable text row of the page's extra content.
        fun addRow(text: String, onClick: () -> Unit) {
            content.extraContent.addView(TextView(context).apply { this.text = text; setOnClickListener { onClick() } })
        }
        // A product sold for a carrier links to the carrier info page (CarrierInfoDestination, with
        // whether the product is locked to it). Guess: the page's carrier card is lost; its title
        // text stands for it.
        page.product.carrier?.let { carrier ->
            addRow(context.getString(ProductStrings.product_carriers_compatibility_modal_info_block_title)) {
                fragment.showContent(CarrierInfoDestination(LockedParams(carrier.carrierLocked == true)))
            }
        }
        // The specifications block's "see more" opens the product's specifications page
        // (ProductSpecificationsNavigation, with the product's id). Guess: the page's specifications
        // block is lost (its row id and its title and see-more strings survive); its see-more text
        // stands for it.
        addRow(context.getString(StringResourceIds.product_specification_see_more_button)) {
            fragment.showContent(ProductSpecificationsNavigation(ProductIdParams2(page.product.id), context))
        }
        // The warranty row and the insurances card are the page's first offer's, the first one with a
        // listing (a page without one shows neither).
        (page.offers.firstOrNull { it is EnabledAvailability } as EnabledAvailability?)?.let { offer ->
            // The warranty row opens the offer's warranty page (ProductWarrantyNavigation, with the
            // offer's listing id and the product's id). Guess: the page's warranty row is lost (its row
            // id ViewIds.warrantyRow and its block title string survive); the block title text stands
            // for it.
            addRow(context.getString(StringResourceIds.product_warranty_block_title)) {
                fragment.showContent(ProductWarrantyNavigation(ListingProductParams(offer.id, page.product.id), context))
            }
            // The insurances card's "learn more" opens the offer's insurance offers
            // (ProductInsurancesNavigation, with the offer's listing id). Guess: the page's insurances
            // card is lost (its learn-more string and the packs block's ids survive); the learn-more
            // text stands for it.
            addRow(context.getString(StringResourceIds.product_insurances_card_learn_more_button)) {
                fragment.showContent(ProductInsurancesNavigation(context, ListingIdParams(offer.id)))
            }
        }
        // The pick-model button opens the customization modal on the product (the first commit's
        // PickModelClickAction, in no file). Guess: the modal's search query is the one the page was opened with.
        fragment.binding.pickModelBtn.setOnClickListener {
            val search = ((fragment.requireActivity() as ProductActivity).configLazy.value as ProductRecommendationParams).searchRelatedQuery
            fragment.showContent(ProductCustomizationModalDestination(ProductParams(page.product, search)))
        }
        for (offer in page.offers) {
            val (grade, price) = when (offer) {
                is EnabledAvailability -> offer.grade.label to offer.price.getDisplayText(context.resources)
                is DisabledAvailability -> offer.grade.label to context.getString(StringResourceIds.product_customization_variant_no_stock)
                else -> continue
            }
            addRow(context.getString(ProductStrings.product_page_offer_row, grade, price)) {
                fragment.showContent(GradeDescriptionDestination(GradeDescriptionParameters(page.gradeDescriptions)))
            }
        }
    }
}
