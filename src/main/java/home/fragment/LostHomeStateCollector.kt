package home.fragment

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import home.theme.HomeTheme
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 of HomeStateCollector (the home page's bottom sheet, shown while the view model's
 * scrollToTop state is true), moved out unchanged and kept out of the build: its content
 * (BottomSheetContent) needs the home.sheet view model and host, which no file holds, and nothing
 * posts the requests that would show it (HomeUserState.scrollToTopRequests).
 */
class LostHomeStateCollector(
    private val fragment: HomePageFragment,
    private val variant: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val isBottomSheetVisible = value as Boolean
                val composeView = fragment.binding.bottomSheetComposeView
                // The composition is disposed only when the view tree lifecycle is destroyed, not
                // when the view detaches.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                composeView.setContent {
                    BottomSheetContent(isBottomSheetVisible, fragment)
                }
            }
        }
    }
}
