/*
 * Moshi adapter that turns one JSON value into an ApiCmsBlock and falls back to ApiCmsEmptyBlock
 * instead of failing. For an object it first reads a look-ahead copy into a map to find its "type"
 * value, then hands a second look-ahead copy to the Moshi adapter of the matching block class. A
 * JsonDataException from that class is logged through CmsBlockLogger and leaves the empty block in
 * place. Every branch moves the original reader past the value, so a surrounding list goes on
 * reading at the next element.
 */
package com.jalnerio.cms.data.api.model

import cms.CmsBlockLogger
import app.logging.util.log
import app.modular.ApiCmsBlock
import cmsmodel.ApiCmsEmptyBlock
import cmstype.BlockType
import com.jalnerio.cms.data.api.model.blocks.ApiCmsHighlightResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsModularCardsResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsReassurance
import com.jalnerio.cms.data.api.model.blocks.ApiCmsRecommendations
import com.jalnerio.cms.data.api.model.blocks.ApiCmsSliderResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsStatic
import com.jalnerio.cms.data.api.model.blocks.ApiCmsVideos
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.logging.util.log

internal class SafeCmsBlockListAdapter(
    private val parser: Moshi,
) : JsonAdapter<ApiCmsBlock?>() {
    /**
     * Writing is one-way: the given value is ignored and an empty JSON object is written, even for
     * null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ApiCmsBlock?,
    ) {
        writer.beginObject()
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiCmsBlock {
        // Default result, kept for null, non-object values, unknown types and any typed parse that
        // fails or yields null.
        var block: ApiCmsBlock = ApiCmsEmptyBlock
        when (reader.peek()) {
            // The null token must still be consumed so the reader stands on the next value.
            JsonReader.Token.NULL -> return block.also { reader.nextNull<Any>() }
            JsonReader.Token.BEGIN_OBJECT -> {
                // peekJson reads ahead without moving the main reader; the cast holds because the
                // token was BEGIN_OBJECT, which readJsonValue returns as a Map.
                val blockJson = reader.peekJson().readJsonValue() as Map<*, *>
                // Compared by equality with each BlockType value in turn; a missing "type" key
                // yields null here, logged as "null" if nothing matches.
                when (val blockType = blockJson["type"]) {
                    BlockType.RECOMMENDATIONS.value -> {
                        // A fresh look-ahead is needed because the map read above used up its own
                        // peeked reader; the main reader still stands at the start of the block.
                        val json = reader.peekJson()
                        try {
                            // A null result keeps the empty block; only JsonDataException is
                            // caught, so any other error from the adapter reaches the caller.
                            block = parser.adapter(
                                ApiCmsRecommendations::class.java
                            ).fromJson(json) ?: block
                        } catch (e: JsonDataException) {
                            // Logs the class name with the exception, then goes on to consume the
                            // block, so one malformed block does not stop the list.
                            CmsBlockLogger.cmsLogger.logParseFailure(
                                ApiCmsRecommendations::class.simpleName,
                                e
                            )
                        }
                    }

                    BlockType.HIGHLIGHT.value -> {
                        val json = reader.peekJson()
                        try {
                            block = parser.adapter(
                                ApiCmsHighlightResult::class.java
                            ).fromJson(json) ?: block
                        } catch (e: JsonDataException) {
                            CmsBlockLogger.cmsLogger.logParseFailure(
                                ApiCmsHighlightResult::class.simpleName,
                                e
                            )
                        }
                    }

                    BlockType.SLIDER.value -> {
                        val json = reader.peekJson()
                        try {
                            block = parser.adapter(
                                ApiCmsSliderResult::class.java
                            ).fromJson(json) ?: block
                        } catch (e: JsonDataException) {
                            CmsBlockLogger.cmsLogger.logParseFailure(
                                ApiCmsSliderResult::class.simpleName,
                                e
                            )
                        }
                    }

                    BlockType.STATIC.value -> {
                        val json = reader.peekJson()
                        try {
                            block = parser.adapter(
                                ApiCmsStatic::class.java
                            ).fromJson(json) ?: block
                        } catch (e: JsonDataException) {
                            CmsBlockLogger.cmsLogger.logParseFailure(
                                ApiCmsStatic::class.simpleName,
                                e
                            )
                        }
                    }

                    BlockType.REASSURANCE.value -> {
                        val json = reader.peekJson()
                        try {
                            block = parser.adapter(
                                ApiCmsReassurance::class.java
                            ).fromJson(json) ?: block
                        } catch (e: JsonDataException) {
                            CmsBlockLogger.cmsLogger.logParseFailure(
                                ApiCmsReassurance::class.simpleName,
                                e
                            )
                        }
                    }

                    BlockType.MODULAR_CARDS.value -> {
                        val json = reader.peekJson()
                        try {
                            block = parser.adapter(
                                ApiCmsModularCardsResult::class.java
                            ).fromJson(json) ?: block
                        } catch (e: JsonDataException) {
                            CmsBlockLogger.cmsLogger.logParseFailure(
                                ApiCmsModularCardsResult::class.simpleName,
                                e
                            )
                        }
                    }

                    BlockType.VIDEOS.value -> {
                        val json = reader.peekJson()
                        try {
                            block = parser.adapter(
                                ApiCmsVideos::class.java
                            ).fromJson(json) ?: block
                        } catch (e: JsonDataException) {
                            CmsBlockLogger.cmsLogger.logParseFailure(
                                ApiCmsVideos::class.simpleName,
                                e
                            )
                        }
                    }

                    else -> CmsBlockLogger.cmsLogger.log("Unknown block type") {
                        // Logs the raw type value; the block stays empty.
                        blockType.toString()
                    }
                }
                // Consumes the object on the main reader; without this the reader would still
                // stand at BEGIN_OBJECT after every branch above.
                reader.readJsonValue()
            }

            else -> reader.skipValue()
        }
        // Never null, although the adapter is declared for ApiCmsBlock?.
        return block
    }
}
