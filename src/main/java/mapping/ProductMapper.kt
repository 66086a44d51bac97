package mapping

import app.bellatix.Visibility as PromoCodeVisibility
import app.catalog.model.Carrier
import app.catalog.model.CompatibleCarrier
import app.catalog.model.Product
import app.catalog.model.ProductCategory
import app.device3.ItemCondition
import app.catalog.model.ProductPicture
import com.jalnerio.data.apis.product.model.response.ApiGetProductResult

/**
 * Maps the product-page response to the catalog Product, field by field as
 * ApiGetProductResultLegacy.mapToDomain does for the older endpoint. Fields this response does not
 * carry (legacyId, description, electronicWaste) stay null, which Product allows.
 */
fun ApiGetProductResult.toProduct(): Product = Product(
    id = id,
    legacyId = null,
    brand = brand.orEmpty(),
    category = ProductCategory(
        name = tracking.categoryName,
        type = tracking.categoryId.mapToDomain(),
    ),
    description = null,
    electronicWaste = null,
    // Guess: the image description is the picture's alt text.
    productPictures = images.map { ProductPicture(url = it.url, alt = it.description.orEmpty()) },
    priceWhenNew = priceWhenNew?.mapToDomain(),
    // Guess: the default title is the displayed one (raw is the unformatted name).
    title = titles.default,
    modelName = model.orEmpty(),
    subtitleElements = subtitleElements,
    // Guess: a carrier the response marks as not displayed is no carrier for the product.
    carrier = compatibleCarrier.takeIf { it.isDisplayed }?.run {
        CompatibleCarrier(
            carrier = when (name) {
                "AT&T" -> Carrier.ATT
                "T-Mobile" -> Carrier.T_MOBILE
                "Sprint" -> Carrier.SPRINT
                "Verizon" -> Carrier.VERIZON
                else -> Carrier.OTHER
            },
            carrierLocked = locked,
        )
    },
    partnerPromoCodes = includedServiceOffers
        ?.partnerPromoCodes
        ?.mapNotNull { it?.mapToDomain() }
        ?.filter { it.partnerName == PromoCodeVisibility.VISIBLE },
    showVerifiedRefurbished = showVerifiedRefurbished ?: false,
    productType = type?.let { s -> ItemCondition.values().firstOrNull { it.name.equals(s, true) } }?.mapToDomain(),
)
