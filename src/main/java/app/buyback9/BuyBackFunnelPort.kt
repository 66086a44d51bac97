package app.buyback9

import app.offers.HasOffer
import device.info.DeviceModelInfo

/**
 * The use cases the buyback offer screen (app.buyback.offer.OfferViewModel) calls. The decompiled
 * BuyBackFunnelPort.java beside this file is the same interface in R8's form (handleStart,
 * handleEnd, handleEvent, each taking the continuation of the calling step); Kotlin cannot call
 * those as suspend functions, so this form replaces it in the build.
 */
interface BuyBackFunnelPort {
    /** The device's brand, marketing name and storage, for the offer screen event (handleStart). */
    suspend fun getDeviceInfo(): DeviceModelInfo

    /** Whether the shake-campaign promo code may be used without signing up first (handleEnd). */
    suspend fun isPromoCodeValid(): Boolean

    /** Confirms [offer]: OfferAccepted or OfferAcceptanceFailed (handleEvent). */
    suspend fun confirmOffer(offer: HasOffer): Any
}
