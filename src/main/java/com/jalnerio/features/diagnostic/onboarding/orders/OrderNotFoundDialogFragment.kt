package com.jalnerio.features.diagnostic.onboarding.orders

import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import livedata.observeNonNull as nonNull
import orderpick.OrderNotFoundViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderNotFoundDialogFragment : SimpleBottomSheetDialogFragment() {

    private val notFoundViewModel: OrderNotFoundViewModel by viewModel()

    override val viewModel get() = notFoundViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(notFoundViewModel) {
            // Error state sets the title and empty state the description; null values are ignored.
            errorState.nonNull(viewLifecycleOwner) { setToolbarTitle(it) }
            emptyState.nonNull(viewLifecycleOwner) { setDescription(it) }
        }
    }
}
