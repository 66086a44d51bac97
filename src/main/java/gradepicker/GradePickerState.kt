package gradepicker

import app.alert.InfoBlockState
import picker.PickerItemState
import ui.carousel.RevolveCarouselState

/**
 * The grade picker: one chip per grade (in grade order) and, at the same index, that grade's
 * pictures and texts; selectedIndex is the chip shown as selected.
 */
data class GradePickerState(
    val selectedIndex: Int,
    val items: List<GradeItem>,
    val sections: List<GradeSection>,
)

/** A grade chip and what a tap on it does. */
// Guess: the field names; the view model builds these positionally and the reader is lost.
data class GradeItem(
    val state: PickerItemState,
    val onClick: () -> Unit,
)

/** One grade's carousel, its quality lines (null for none) and its note block (null for none). */
// Guess: the field names; the view model builds these positionally and the reader is lost.
data class GradeSection(
    val carousel: RevolveCarouselState,
    val quality: List<String>?,
    val note: InfoBlockState?,
)
