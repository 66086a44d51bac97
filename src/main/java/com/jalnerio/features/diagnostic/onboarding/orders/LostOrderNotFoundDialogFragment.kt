package com.jalnerio.features.diagnostic.onboarding.orders

import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import livedata.observeNonNull as nonNull
import orderpick.OrderNotFoundViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Kept out of the build: OrderNotFoundDialogFragment's observers written against another version
 * of its view model, moved unchanged. The built sheet view model (DiagnosticOrdersErrorViewModel)
 * posts its title and description in its binding, which the base class binds, and its retry and
 * start-tests taps go to OrderNotFoundDialogAction (the app's own observers); the error and empty
 * states and the title and description setters below exist nowhere.
 */
internal abstract class LostOrderNotFoundDialogFragment : SimpleBottomSheetDialogFragment() {

    private val notFoundViewModel: OrderNotFoundViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(notFoundViewModel) {
            // Error state sets the title and empty state the description; null values are ignored.
            errorState.nonNull(viewLifecycleOwner) { setToolbarTitle(it) }
            emptyState.nonNull(viewLifecycleOwner) { setDescription(it) }
        }
    }
}
