/*
 * Collects scrollToTop while the fragment is at least started and gives each value to
 * HomeStateCollector variant 0; stopping cancels this collection.
 */
package home.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import app.flow6.HomeViewModel

suspend fun repeatOnStarted(fragment: HomePageFragment, viewModel: HomeViewModel) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.scrollToTop
            .collect(HomeStateCollector(fragment, 0))
    }
}
