/*
 * Builds a Moshi enum adapter that decodes unknown VisibilityType values as OTHER.
 */
package app.legal.mapping

import com.squareup.moshi.adapters.EnumJsonAdapter

internal object FallbackAdapters {
    fun fallbackAdapter(): EnumJsonAdapter<VisibilityType> = EnumJsonAdapter.create(VisibilityType::class.java).withUnknownFallback(VisibilityType.OTHER)
}
