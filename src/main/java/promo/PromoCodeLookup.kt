package promo

import converters.EnumConverterBuilder

object PromoCodeLookup {

    @JvmStatic
    fun createPromoCodeLookup() = EnumConverterBuilder.create(AddressFieldMapper::class.java).withUnknownFallback(AddressFieldMapper.PARTNER_PROMO_CODE)
}
