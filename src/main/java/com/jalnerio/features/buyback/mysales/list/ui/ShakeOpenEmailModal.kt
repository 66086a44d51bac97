/*
 * A bottom-sheet dialog that hosts a Compose screen inside its additional layout and routes that
 * screen's retry and confirm actions to its view model. onViewCreated binds the sheet's root and
 * Compose view, sets the composition strategy, observes navigation from the view model and sets
 * the content. close hands a back press to the resolved host instead of dismissing the dialog
 * directly.
 */
package com.jalnerio.features.buyback.mysales.list.ui

import M1.o1_2
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import bindings.ModalShakeOpenEmailBinding
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.bumptech.glide.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callbacks.PresenterView
import mysales.SalesLayoutIds
import mysales.SalesViewIds
import navigation.NavigatorFactory
import viewconfig.resolveHost
import viewmodels.ShakeOpenEmailViewModel
import app.util.ext.ViewConfig
import app.util.ext.dispatchBackPress
import app.util.ext.findChildViewById

class ShakeOpenEmailModal :
    SimpleBottomSheetDialogFragment(),
    PresenterView {

    /**
     * The base bottom-sheet class inflates this layout as the sheet's content.
     */
    override val additionalLayoutId: Int = SalesLayoutIds.modal_shake_open_email
    private var binding: ModalShakeOpenEmailBinding by d_2.Y(this) { }

    /**
     * It is first read in onViewCreated, when requireView already has a view to return.
     */
    private val rootView by lazy { requireView() }
    private val dialogViewModel: ShakeOpenEmailViewModel by viewModel()

    override fun getItemCount(): Int
        = android.R.id.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = rootView
        val composeRoot = findChildViewById(root, SalesViewIds.composeRoot) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(SalesViewIds.composeRoot))
            )
        // The cast throws ClassCastException unless the root view is a LinearLayoutCompat.
        binding = ModalShakeOpenEmailBinding(root as LinearLayoutCompat, composeRoot)

        binding.composeRoot.setViewCompositionStrategy(o1_2.a)

        observeNavigation(dialogViewModel)

        binding.composeRoot.setContent {
            JalneRioContentTheme {
                appSurface {
                    // Both callbacks are method references bound to the view model, so taps go
                    // straight to fetch and onConfirmClick.
                    ScreenContent(
                        onRetryClick = dialogViewModel::fetch,
                        onConfirmClick = dialogViewModel::onConfirmClick
                    )
                }
            }
        }
    }

    /**
     * Property initializers run when the fragment is constructed, so this config exists before any
     * lifecycle callback.
     */
    private val config: ViewConfig = NavigatorFactory.create(this, this)
    override fun getConfig(): ViewConfig = config

    override fun close() {
        dispatchBackPress(resolveHost(this))
    }

    companion object
}
