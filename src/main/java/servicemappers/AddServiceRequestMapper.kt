package servicemappers

import app.promo.PromoCode
import com.jalnerio.data.apis.cart.model.request.AddServiceToCartRequest
import service.ServiceType

/**
 * The partner promo code as the add-service request (the only service type is the partner promo
 * code, as CommonUtilsKt's PartnerPromoCode.toAddServiceRequest sends it).
 */
fun PromoCode.toAddServiceRequest(): AddServiceToCartRequest =
    AddServiceToCartRequest(listingPublicId, offerId, partnerName, ServiceType.PARTNER_PROMO_CODE)
