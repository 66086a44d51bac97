package app.serialization

import adapters.EnumAdapter

object StatusEnumFallback {
    /**
     * Unknown values decode to UNKOWN instead of failing.
     */
    fun createStatusFallbackAdapter(): EnumAdapter<StatusEnum> = EnumAdapter.create(StatusEnum::class.java)
        .withUnknownFallback(StatusEnum.UNKOWN)
}
