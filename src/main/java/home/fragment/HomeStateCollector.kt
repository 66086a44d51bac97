package home.fragment

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import home.theme.HomeTheme
import kotlinx.coroutines.flow.FlowCollector

// Variant 0 shows the bottom sheet state; any other variant applies the home background theme.
class HomeStateCollector(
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
            else -> {
                val themeName = value as String
                // first throws NoSuchElementException if no HomeTheme has this exact name;
                // matching is case-sensitive.
                val homeBackground = HomeTheme.entries.first { it.name == themeName }.homeBackground
                val binding = fragment.binding
                val drawable = fragment.requireContext().getDrawable(homeBackground)
                binding.backgroundImage.setImageDrawable(drawable)
            }
        }
    }
}
