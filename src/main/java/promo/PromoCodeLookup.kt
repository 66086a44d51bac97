package promo

import com.squareup.moshi.adapters.EnumJsonAdapter as EnumConverterBuilder
// Guess: the enum here is service.ServiceType, the only enum with PARTNER_PROMO_CODE.
import service.ServiceType as AddressFieldMapper

object PromoCodeLookup {

    @JvmStatic
    fun createPromoCodeLookup() = EnumConverterBuilder.create(AddressFieldMapper::class.java).withUnknownFallback(AddressFieldMapper.PARTNER_PROMO_CODE)
}
