/*
 * Collects themeName only while the fragment is resumed and hands each name to HomeStateCollector
 * variant 1, which sets the background.
 */
package home.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment

suspend fun repeatOnResumed(fragment: HomePageFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.viewModel.themeName
            .collect(HomeStateCollector(fragment, 1))
    }
}
