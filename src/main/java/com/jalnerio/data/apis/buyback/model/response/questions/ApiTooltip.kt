/*
 * Holds a tooltip's text, its kind and an optional link. When ApiTooltipJsonAdapter reads one and
 * the "link" key is absent, link is left null.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.jalnerio.data.apis.core.model.ApiLink

@JsonClass(generateAdapter = true)
public data class ApiTooltip(
    @Json(name = "text")
    val text: String,
    @Json(name = "type")
    val type: TooltipType,
    @Json(name = "link")
    val link: ApiLink? = null
) {

  public enum class TooltipType {
      @Json(name = "paragraph")PARAGRAPH,
      @Json(name = "link")LINK,
      ;

      public companion object {
          /**
           * This adapter has no unknown fallback, so a "type" string other than "paragraph" or
           * "link" makes reading fail.
           */
          public fun createAdapter(): EnumJsonAdapter<TooltipType> =
              EnumJsonAdapter.create(TooltipType::class.java)
      }
  }
}
