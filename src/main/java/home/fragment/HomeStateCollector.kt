package home.fragment

import app.icon3.AppIcon as HomeTheme // the lost home.theme.HomeTheme: the app icons, each with its home background
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import kotlinx.coroutines.flow.FlowCollector

// Variant 0 shows the bottom sheet state; any other variant applies the home background theme.
// Variant 0 (the bottom sheet) lives in the kept-out part LostHomeStateCollector.
class HomeStateCollector(
    private val fragment: HomePageFragment,
    private val variant: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> throw IllegalArgumentException("Unknown variant $variant")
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
