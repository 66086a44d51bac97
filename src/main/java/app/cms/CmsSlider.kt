/*
 * A CMS slider item pairing a header title with its list of slides.
 */
package app.cms

data class CmsSlider(
    val id: String,
    val technicalName: String?,
    val headerTitle: String,
    val slides: List<CmsSliderSlide>,
) : CmsItem()
