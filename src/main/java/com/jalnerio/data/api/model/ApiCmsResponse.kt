package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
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
        val blockAdapterFactory: PolymorphicJsonAdapterFactory<CmsBlock> =
            PolymorphicJsonAdapterFactory.of(CmsBlock::class.java, "type")
                .withSubtype(ApiCmsRecommendations::class.java, "recommendations")
                .withSubtype(ApiCmsCounter::class.java, "counter")
                .withSubtype(ApiCmsCarouselResult::class.java, "productsCarousel")
                .withSubtype(ApiCmsHighlightResult::class.java, "highlight")
                .withSubtype(ApiCmsSliderResult::class.java, "slider")
                .withSubtype(ApiCmsStatic::class.java, "static")
    }
}
