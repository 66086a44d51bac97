package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import le1.d_2
import cms.CmsBlock

/**
 * A cms response with its id, its name and a list of blocks.
 * <p>
 * The blocks are polymorphic objects; [blockAdapterFactory] parses each of them into the
 * matching [CmsBlock] subclass.
 */
@JsonClass(generateAdapter = true)
internal data class ApiCmsResponse(
    @Json(name = "contentId") val contentId: String,
    @Json(name = "contentName") val contentName: String,
    @Json(name = "blocks") val blocks: List<CmsBlock>,
) {

    /**
     * Registering a label here is the only way a block of that type is parsed; the label ties to
     * its subclass.
     */
    companion object {

        /**
         * Maps each supported block label to its subclass.
         */
        @JvmField
        val blockAdapterFactory: d_2<CmsBlock> =
            d_2.b(CmsBlock::class.java)
                .c("recommendations", ApiCmsRecommendations::class.java)
                .c("counter", ApiCmsCounter::class.java)
                .c("productsCarousel", ApiCmsCarouselResult::class.java)
                .c("highlight", ApiCmsHighlightResult::class.java)
                .c("slider", ApiCmsSliderResult::class.java)
                .c("static", ApiCmsStatic::class.java)
    }
}
