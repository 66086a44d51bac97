package app.serialization

import adapters.EnumAdapter

object ConfigEnumFallback {
    /**
     * Unknown values decode to UNKOWN instead of failing.
     */
    fun createConfigFallbackAdapter(): EnumAdapter<ConfigEnum> = EnumAdapter.create(ConfigEnum::class.java)
        .withUnknownFallback(ConfigEnum.UNKOWN)
}
