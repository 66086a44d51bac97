package cmstype

/**
 * The CMS block types that a page response's blocks name in their "type" field
 * (SafeCmsBlockListAdapter reads each block by it). Its class was lost. The first four values are
 * the labels another version's page response registers for the same blocks
 * (com.jalnerio.data.api.model.ApiCmsResponse); Guess: the other three in the same camel case.
 */
enum class BlockType(val value: String) {
    RECOMMENDATIONS("recommendations"),
    HIGHLIGHT("highlight"),
    SLIDER("slider"),
    STATIC("static"),
    REASSURANCE("reassurance"),
    MODULAR_CARDS("modularCards"),
    VIDEOS("videos"),
}
