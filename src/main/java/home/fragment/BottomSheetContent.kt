/*
 * Shows the home bottom sheet only while the flag is true: it gets a BottomSheetViewModel from
 * Koin, binds it to the fragment, reports it shown and draws BottomSheetHost with the collected
 * state.
 */
package home.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import com.google.android.gms.internal.measurement.O1_2
import home.sheet.BottomSheetHost
import home.sheet.BottomSheetViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.bindViewModel

@Composable
fun BottomSheetContent(isBottomSheetVisible: Boolean, fragment: HomePageFragment) {
    if (isBottomSheetVisible) {
        val viewModel = koinViewModel<BottomSheetViewModel>(parameters = { parametersOf() })
        bindViewModel(fragment, viewModel)
        // Runs on every recomposition while the sheet is visible, so onShown can be called more
        // than once.
        viewModel.onShown()
        val state = viewModel.state.collectAsState()
        O1_2.e {
            BottomSheetHost(fragment, state.value)
        }
    }
}
