package file

/**
 * Direction in which a file list lays out its items.
 */
enum class CarouselOrientation {
    HORIZONTAL,
    VERTICAL,
}
