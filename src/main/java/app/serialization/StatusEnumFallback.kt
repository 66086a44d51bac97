package app.serialization

import app.review6.ReviewSection as StatusEnum
import com.squareup.moshi.adapters.EnumJsonAdapter

object StatusEnumFallback {
    /**
     * Adapter for the review step identifier. The unknown-value fallback needs an UNKOWN constant,
     * which this version of the enum does not declare.
     */
    fun createStatusFallbackAdapter(): EnumJsonAdapter<StatusEnum> = EnumJsonAdapter.create(StatusEnum::class.java)
}
