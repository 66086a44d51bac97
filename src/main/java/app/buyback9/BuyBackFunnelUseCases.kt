package app.buyback9

import acceptance.OfferAccepted
import app.offers.HasOffer
import device.info.DeviceModelInfo
import device.info.DeviceModelInfoProvider

/**
 * The offer screen's use cases (BuyBackFunnelPort): the device's own model comes from the device
 * model provider. Written from OfferViewModel's calls; no implementation of the port survives
 * (BuyBackFunnelAdapter beside it is another version's, over use cases no file holds).
 */
class BuyBackFunnelUseCases(
    private val deviceModelInfoProvider: DeviceModelInfoProvider,
) : BuyBackFunnelPort {

    override suspend fun getDeviceInfo(): DeviceModelInfo = deviceModelInfoProvider.load()

    // Guess: no check survives; the promo code is not taken as valid, so signup comes first.
    override suspend fun isPromoCodeValid(): Boolean = false

    // Guess: no confirmation call survives; the offer is taken as accepted and the following
    // funnel steps (shipping, identity, bank details) send the sale.
    override suspend fun confirmOffer(offer: HasOffer): Any = OfferAccepted
}
