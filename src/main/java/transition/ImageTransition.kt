package transition

/** How a carousel image appears once loaded: at once, or fading in. */
enum class ImageTransition {
    NONE,
    FADE_IN,
}
