/*
 * One slider slide with a title, a description and an untyped image resource.
 */
package app.cms

data class CmsSliderSlide(
    val title: String,
    val description: String,
    val imageResource: Any,
)
