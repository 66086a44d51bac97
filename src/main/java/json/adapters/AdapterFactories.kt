package json.adapters

import converter.EnumConverterBuilder

object AdapterFactories {

    @JvmStatic
    fun createAdapterFactory() =
        EnumConverterBuilder.create(IdentityType::class.java).withUnknownFallback(IdentityType.UNKNOWN)

}
