/*
 * Builds the offer screen's analytics event from the chosen options, the device's own info and the
 * offer price, stores it in pageState, then calls refreshState.
 */
package app.buyback.offer

import app.cart.util.AddressFormErrorMapper
import buyback.events.BuybackOfferScreenEvent

internal suspend fun OfferViewModel.buildOfferInfo() {
    // A key missing from the options gives a null field, not an error; brand takes the option's
    // label, the other fields its nested value.
    val chosenDevice = parameters.selectedOptions
    val offer = parameters.offer

    val deviceInfo = useCases.getDeviceInfo()
    val flow = AddressFormErrorMapper.toFlowOrigin(buybackFlowType)

    // Save the offer screen event
    pageState = BuybackOfferScreenEvent(
        journey = flow,
        brand = chosenDevice["brand"]?.label,
        model = chosenDevice["model"]?.value?.value,
        storage = chosenDevice["storage"]?.value?.value,
        category = chosenDevice["category"]?.value?.value,
        originalBrand = deviceInfo.brand,
        originalModel = deviceInfo.marketingName,
        originalStorage = deviceInfo.storageSize.toString(),
        price = offer.price,
    )
    refreshState()
}
