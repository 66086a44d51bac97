/*
 * Turns scrolling of the home list into block impression events. Each onScrolled call adds dy to
 * the fragment's scrollOffset and works out which adapter positions count as visible. It then
 * sends one screen event for each visible block whose id is not yet in the view model's
 * seenItemIds. That set lives on the view model and is shared across calls, which keeps a block
 * from being reported twice. Nothing is reported until the view model's isFetched is true, and
 * only kind 1 with a HomePageFragment target does any work.
 */
package app.home.impressions

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.analytics.sendScreenEvent
import app.home4.HomeCardUiState
import app.events3.CategoriesBlockEvent
import app.events3.HighlightBlockEvent
import app.events3.HomeCardSignupScreenEvent
import app.events3.HomeCardValuesScreenEvent
import app.events3.HomeContentCardBlockEvent
import app.events3.HomeRecommendationsBlockEvent
import app.events3.ModularCardsEvent
import app.events3.ReassuranceBlockEvent
import app.events3.VideosBlockEvent
import app.model5.CategoriesUiState
import app.model5.DiffableUiState
import app.model5.HighlightUiState
import app.model5.ModularCardsUiState
import app.model5.ReassuranceUiState
import app.model5.RecommendationsUiState
import app.model5.SignUpUiState
import app.model5.SliderCardUiState
import app.model5.VideosUiState
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment

/**
 * Kind 1 of the R8-merged scroll listener group ScrollListener (the block impressions of a
 * HomePageFragment while scrolling), which no file constructs: only VisibilityTracker builds the
 * group, with kind 0. Moved out unchanged, kept out of the build.
 */
class LostScrollListener(private val kind: Int, private val target: Any?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (kind != 1) return
        val fragment = target as HomePageFragment
        // The offset is added before any early return, so it stays in step with the list even when
        // no event can be sent.
        fragment.scrollOffset += dy

        val lm = fragment.layoutManager()
        val firstVisiblePos = lm.findFirstVisibleItemPosition()
        val lastVisiblePosTemp = lm.findLastVisibleItemPosition()
        val lastView = lm.findViewByPosition(lastVisiblePosTemp)
        var lastVisiblePos = lastVisiblePosTemp
        lastView?.let {
            val rect = Rect()
            it.getLocalVisibleRect(rect)
            // The last row counts as seen only if at least half its height shows. For example, a
            // 400 px row whose visible rect ends at 150 is below 200, so it is dropped.
            if (rect.bottom < it.height / 2) lastVisiblePos--
        }

        val adapter = fragment.adapter
        val lastPos = adapter.itemCount - 1
        // Layout positions can run ahead of the adapter's current list, for example right after
        // the list shrinks, so indexing it here would fail.
        if (firstVisiblePos > lastPos || lastVisiblePos > lastPos) {
            return
        }
        // This happens when the half-visible test has dropped the only row on screen.
        if (firstVisiblePos > lastVisiblePos) {
            return
        }
        val viewModel = fragment.viewModel()
        for (i in firstVisiblePos..lastVisiblePos) {
            if (i == RecyclerView.NO_POSITION) {
                continue
            }
            val homeUiState = adapter.currentList[i] as DiffableUiState
            // The id check comes first, so a block that was already seen sends no event and is not
            // added again.
            if (viewModel.seenItemIds.contains(homeUiState.id)) {
                continue
            }
            // An unfetched block is skipped without being marked seen, so it is reported on a
            // later scroll once fetching is done.
            if (viewModel.isFetched.not()) {
                continue
            }
            // Each event gets the adapter position i as its first argument. Types not listed here
            // map to null and send nothing.
            val event = when (homeUiState) {
                is HighlightUiState -> HighlightBlockEvent(
                    i,
                    homeUiState.analyticsId,
                    homeUiState.technicalName,
                )
                is CategoriesUiState -> CategoriesBlockEvent(i, homeUiState.headerTitle)
                is RecommendationsUiState -> HomeRecommendationsBlockEvent(
                    i,
                    homeUiState.recommendations.id,
                    homeUiState.technicalName,
                )
                is SignUpUiState -> HomeCardSignupScreenEvent(i)
                is SliderCardUiState -> HomeCardValuesScreenEvent(
                    i,
                    homeUiState.headerTitle,
                    homeUiState.technicalName,
                )
                is VideosUiState -> VideosBlockEvent(i, homeUiState.technicalName)
                is ReassuranceUiState -> ReassuranceBlockEvent(i, homeUiState.technicalName)
                is ModularCardsUiState -> ModularCardsEvent(i, homeUiState.technicalName)
                is HomeCardUiState -> HomeContentCardBlockEvent(i)
                else -> null
            }
            event?.let {
                viewModel.sendScreenEvent(it)
            }
            // The id is marked even when the event is null, so a block of an unlisted type is
            // looked at only once.
            viewModel.seenItemIds.add(homeUiState.id)
        }
    }
}
