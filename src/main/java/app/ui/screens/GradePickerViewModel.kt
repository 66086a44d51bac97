/*
 * Turns a list of grade descriptions into the picker screen's state and holds it in a StateFlow,
 * with the first grade selected at the start. Each row's click feeds its index back into
 * buildItems. The freshly built state then replaces the old one, so the screen always receives a
 * whole new snapshot. Retry requests go out separately through a Unit LiveData.
 */
package app.ui.screens

import analytics.AnalyticsLoggable
import androidx.lifecycle.MutableLiveData
import app.alert.AlertSeverity
import app.alert.InfoBlockState
import app.catalog.model.GradeDescription
import app.image.UrlImageResource
import app.resources5.IconResources
import app.serialization.fire
import ui.carousel.RevolveCarouselImageState
import ui.carousel.RevolveCarouselState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import gradepicker.GradeItem
import gradepicker.GradePickerState
import gradepicker.GradeSection
import transition.ImageTransition
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import picker.PickerItemState

class GradePickerViewModel(
    private val analytics: AnalyticsRouter,
    private val grades: List<GradeDescription>
) : BaseStatefulScreen(), AnalyticsLoggable {
    /**
     * buildItems runs during construction here, so it may only use grades and nothing declared
     * below this line.
     */
    private val gradeState = MutableStateFlow(buildItems(0))
    private val liveData: MutableLiveData<Unit> = MutableLiveData()

    // The screen interface that declared this is lost; the retry signal is read from here.
    fun getEventLiveData(): MutableLiveData<Unit> = liveData

    override fun getDocumentState(): StateFlow<GradePickerState> = gradeState

    override fun onRetry() = liveData.fire()

    override fun getAnalytics(): AnalyticsRouter = analytics

    /**
     * Rows and sections both follow the order of grades. With three grades and selected = 1, only
     * row 1 is marked selected, while all three sections are built the same way.
     */
    fun buildItems(selected: Int): GradePickerState {
        val callback = ::onGradeSelected
        val items = grades.mapIndexed { i, it ->
            val gradeItem = PickerItemState(it.grade.label, isSelected = i == selected)
            // The lambda captures i, so each row reports its own position.
            GradeItem(gradeItem) { callback(i) }
        }
        val gradeSections = grades.map { grade ->
            val carouselState = RevolveCarouselState(
                images = grade.images.map {
                    RevolveCarouselImageState(
                        UrlImageResource(it.url),
                        true,
                        ImageTransition.FADE_IN
                    )
                }.toImmutableList()
            )
            val qualityText = grade.paragraphs.firstOrNull()?.texts
            // With a single paragraph, first and last are the same one, so it feeds both texts;
            // with none, both are null.
            val noteText = grade.paragraphs.lastOrNull()?.run {
                InfoBlockState(
                    variant = AlertSeverity.INFO,
                    supportedIcon = IconResources.qualityIcon,
                    headline = title,
                    bodyText = texts.joinToString(),
                )
            }
            GradeSection(carouselState, qualityText, noteText)
        }
        return GradePickerState(
            selectedIndex = selected,
            items = items,
            sections = gradeSections
        )
    }

    private fun onGradeSelected(index: Int) {
        gradeState.value = buildItems(index)
    }
}
