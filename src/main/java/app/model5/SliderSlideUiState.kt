package app.model5

/**
 * One slide of a home slider block, built from a CmsSliderSlide; [image] is the slide's image
 * resource (url or drawable), loaded through AnyImageResource.
 */
data class SliderSlideUiState(
    val title: String,
    val description: String,
    val image: Any,
)
