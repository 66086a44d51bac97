package cartmappers

import address3.BillingAddress
import address3.ShippingAddress
import app.merchant.Merchant2
import app.model7.Grade
import app.model7.Price2
import app.orders2.FulfilmentType
import app.orders2.InsuranceFormType
import cart2.Cart
import cart2.CartBestVariant
import cart2.CartItem
import cart2.CartProductOption
import cart2.CartProductOptionChoice
import cart2.CartSwap
import cart2.CartSwapOffer
import cart2.CartUserInformation
import cart2.InsuranceForm
import cart2.PickupMethodCompanion
import cart2.ShippingType
import com.jalnerio.data.apis.cart.model.response.GetCartResponse
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartAddress
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartItem
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartProductOption

/*
 * The cart response as the domain cart (CartRepository.loadCart imports it from here), field by
 * field where the names match; every other field carries a "Guess:" line. The first-commit twin,
 * app.util6.BundleAndJsonUtils.Companion.toCartDomain, is written against another Cart shape
 * (items/billing/shipping) and lost helpers, so this one is written anew.
 */

fun GetCartResponse.toCartDomain(): Cart = Cart(
    cartItems = cartItems.map { it.toCartItem() },
    shippingAddress = addressList.shipping?.toShippingAddress(),
    billingAddress = addressList.billing?.toBillingAddress(),
    swap = CartSwap(
        offer = swap.offer?.let { offer ->
            CartSwapOffer(
                // Guess: the offer price comes without a currency; the cart's gross total currency is used.
                price = Price2(offer.price, summary.totalGrossPriceWithoutBmFee.currency.orEmpty()),
                // Guess: the price after trade-in is the summary's total after buyback.
                totalPriceAfterTradeIn = summary.totalPriceAfterBuybackWithCurrency,
                title = offer.title,
                sourcingListingId = offer.sourcingListingId,
                sourcingListingPublicId = offer.sourcingListingPublicId,
                // Guess: the mode id is the PickupMethod value (KIT, SELF_PACKAGED, QR_CODE).
                defaultShippingModeId = PickupMethodCompanion.fromValue(offer.defaultShippingModeId.orEmpty()),
                diagnosticPayload = offer.diagnosticPayload,
            )
        },
    ),
    totalPrice = Price2(summary.totalPrice),
    totalGrossPriceWithoutAddonService = summary.totalGrossPriceWithoutAddonService.mapToDomain(),
    totalGrossPriceWithoutBmFee = summary.totalGrossPriceWithoutBmFee.mapToDomain(),
    totalPriceAfterBuybackWithCurrency = summary.totalPriceAfterBuybackWithCurrency,
    totalQuantity = summary.totalQuantity,
    eligibleToOney = summary.eligibleToOney,
    serviceFee = summary.serviceFee?.mapToDomain(),
    userInformation = CartUserInformation(
        formType = when (userInformation.formType) {
            InsuranceFormType.INSURANCE_ONLY_FORM -> InsuranceForm.INSURANCE_ONLY_FORM
            InsuranceFormType.NONE -> InsuranceForm.NONE
        },
        birthdate = userInformation.birthdate?.getDate(),
        taxId = userInformation.taxId,
    ),
    totalPriceIncludesTax = summary.totalPriceIncludesTax,
    tax = summary.tax?.mapToDomain(),
)

private fun ApiCartAddress.toShippingAddress(): ShippingAddress = ShippingAddress(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    address1 = street.orEmpty(),
    address2 = street2,
    city = city.orEmpty(),
    postalCode = postalCode.orEmpty(),
    countryIso3166Alpha2 = country.orEmpty(),
    company = company,
    state = stateOrProvince,
    phone = phone.orEmpty(),
    countryDialInCode = countryDialInCode?.toIntOrNull(),
)

private fun ApiCartAddress.toBillingAddress(): BillingAddress = BillingAddress(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    address1 = street.orEmpty(),
    address2 = street2,
    city = city.orEmpty(),
    postalCode = postalCode.orEmpty(),
    countryIso3166Alpha2 = country.orEmpty(),
    company = company,
    state = stateOrProvince,
)

private fun ApiCartItem.toCartItem(): CartItem {
    // Guess: item prices come without a currency; the best variant's price currency is used when
    // there is one.
    val currency = bestVariant?.price?.currency.orEmpty()
    return CartItem(
        // Only "yes" means available, as the other version's cart line (data.api.cart CartItem) reads it.
        available = available == "yes",
        grade = Grade(gradeName.orEmpty(), gradeId),
        image = image,
        options = options.map { it.toCartProductOption() },
        listingId = listingId,
        productId = productId,
        quantity = quantity,
        quantityMax = quantityMax,
        unitPrice = Price2(price, currency),
        formerPrice = Price2(formerPrice, currency),
        sumPrice = Price2(sumPrice, currency),
        title = title,
        brand = brand,
        category = category,
        model = model,
        productSpecialOfferType = specialOfferType,
        merchant = Merchant2(id = merchantId, name = merchant),
        // Guess: the shipping method shown is the selected shipper's display name.
        shippingMethod = shippingSelected.shipperDisplay,
        insuranceOffers = insuranceOffers?.map { it.mapToDomain() },
        subtitleElements = subtitleElements,
        providedAccessories = providedAccessories.map { it.accessoryName },
        bestVariant = bestVariant?.let { variant ->
            CartBestVariant(
                backboxGrade = Grade(variant.backboxGrade.name, variant.backboxGrade.value),
                formerPrice = variant.formerPrice.mapToDomain(),
                image = variant.image,
                listingId = variant.listingId,
                productId = variant.productId,
                merchant = variant.merchant,
                model = variant.model,
                price = variant.price.mapToDomain(),
                brand = variant.brand,
                color = variant.color,
                category = variant.category,
                specialOfferType = variant.specialOfferType,
                subtitleElements = variant.subtitleElements,
            )
        },
        color = color,
        // Guess: the new-battery flag is the extended grade's hasNewBattery.
        hasNewBattery = gradeExtended?.hasNewBattery == true,
    )
}

private fun ApiCartProductOption.toCartProductOption(): CartProductOption = CartProductOption(
    choices = choices.mapTo(ArrayList()) { choice ->
        CartProductOptionChoice(
            // Guess: the choice id is the shipping id, else the numeric id.
            id = choice.shippingId ?: choice.id?.toString().orEmpty(),
            value = choice.value.orEmpty(),
            price = Price2(choice.price, choice.currency),
            selected = choice.selected,
            isHidden = choice.isHidden,
            title = choice.title,
            shipperDisplay = choice.shipperDisplay,
            shipperId = choice.shipperId,
            shippingDelay = choice.shippingDelay,
            earliestArrivalDate = choice.earliestArrivalDate?.getDate(),
            latestArrivalDate = choice.latestArrivalDate?.getDate(),
        )
    },
    title = title,
    type = when (type) {
        FulfilmentType.DELIVERY -> ShippingType.DELIVERY
        else -> ShippingType.UNKOWN
    },
)
