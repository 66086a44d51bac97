package app.buyback.offer

import origin.toFlowOrigin
import buyback.events.BuybackOfferScreenEvent

/**
 * Each attribute is null when its key is absent from selectedOptions.
 */
internal suspend fun OfferViewModel.buildOfferInfo() {
    val chosenDevice = parameters.selectedOptions
    val offer = parameters.offer

    val deviceInfo = useCases.getDeviceInfo()
    val flow = buybackFlowType.toFlowOrigin()

    // Save the offer screen event
    pageState = BuybackOfferScreenEvent(
        origin = flow,
        brand = chosenDevice["brand"]?.label,
        model = chosenDevice["model"]?.value,
        capacity = chosenDevice["storage"]?.value,
        productType = chosenDevice["category"]?.value,
        manufacturerName = deviceInfo.brand,
        productName = deviceInfo.marketingName,
        manufacturerModelCode = deviceInfo.storageSize.toString(),
        price = offer.price,
    )
    // Runs after pageState is set, so the refresh sees the new event.
    refreshState()
}
