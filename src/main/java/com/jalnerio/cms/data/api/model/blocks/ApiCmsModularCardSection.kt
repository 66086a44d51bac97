/*
 * Models one card section as an alignment string and a list of slots, and defines how slot objects
 * are decoded from their type field. SLOT_FACTORY picks the concrete slot class from the value of
 * the type key, using labels taken from CardComponentType. It takes effect only once it is added
 * to the Moshi instance that decodes the slots list.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import cmsslot.ApiCmsModularCardSlot

import app.modular.CardComponentType

import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotButton
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotImage
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotListItem
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotRichText

@JsonClass(generateAdapter = true)
data class ApiCmsModularCardSection(
    @Json(name = "alignment") val alignment: String,
    @Json(name = "slots") val slots: List<ApiCmsModularCardSlot>,
) {
    /**
     * The IMAGE and MEDIA labels both decode to ApiCmsModularCardSlotImage. Each label passed to
     * withSubtype must differ, because the factory rejects a repeated label.
     */
    companion object {
        // Maps each slot type label to its slot class; unknown labels decode to null.
        val SLOT_FACTORY: PolymorphicJsonAdapterFactory<ApiCmsModularCardSlot> =
            PolymorphicJsonAdapterFactory
                .of(ApiCmsModularCardSlot::class.java, "type")
                .withSubtype(
                    ApiCmsModularCardSlotImage::class.java,
                    CardComponentType.IMAGE.value,
                ).withSubtype(
                    ApiCmsModularCardSlotImage::class.java,
                    CardComponentType.MEDIA.value,
                ).withSubtype(
                    ApiCmsModularCardSlotRichText::class.java,
                    CardComponentType.RICH_TEXT.value,
                ).withSubtype(
                    ApiCmsModularCardSlotButton::class.java,
                    CardComponentType.BUTTON.value,
                ).withSubtype(
                    ApiCmsModularCardSlotListItem::class.java,
                    CardComponentType.LIST_ITEM.value,
                ).withDefaultValue(null)
    }
}
