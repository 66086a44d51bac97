package carousel

import androidx.compose.runtime.State

/**
 * What a carousel indicator reads: how many pages there are and which one is shown, as Compose
 * state so the indicator follows the carousel.
 */
interface CarouselIndicatorModel {
    val pageCount: State<Int>
    val currentPage: State<Int>
}
