package app.serialization

import app.review6.ReviewRatingCriterion as ConfigEnum
import com.squareup.moshi.adapters.EnumJsonAdapter

object ConfigEnumFallback {
    /**
     * Adapter for the review question identifier. The unknown-value fallback needs an UNKOWN
     * constant, which this version of the enum does not declare.
     */
    fun createConfigFallbackAdapter(): EnumJsonAdapter<ConfigEnum> = EnumJsonAdapter.create(ConfigEnum::class.java)
}
