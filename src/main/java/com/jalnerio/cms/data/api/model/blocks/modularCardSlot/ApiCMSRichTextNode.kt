package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param nodeType Type of the Node
 * @param data Data attached to the node
 * @param value Text value of the node
 * @param content List of child nodes
 * @param marks List of marks of the node
 */
@JsonClass(generateAdapter = true)
internal data class ApiCMSRichTextNode(
    @Json(name = "nodeType")
    val nodeType: String,
    @Json(name = "data")
    val data: NodeDataResponse?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "content")
    val content: List<ApiCMSRichTextNode>?,
    @Json(name = "marks")
    val marks: List<NodeMarksResponse>?
)
