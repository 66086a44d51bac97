/*
 * Shows a bottom sheet whose extra layout, modal_shake_tooltip, hosts a Compose tooltip screen.
 * The view model scoped to this fragment is observed and supplies the price-boost encouragement.
 * Closing from the screen calls dismiss, while dismissView, called through PresenterView,
 * navigates back through the navigation host. getConfig hands navigation the config built when the
 * fragment is constructed.
 */
package com.jalnerio.features.buyback.shake.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.buyback.shake.R
import com.jalnerio.features.buyback.shake.databinding.ModalShakeTooltipBinding
import com.bumptech.glide.d_2
import app.util.ext.ViewConfig
import extensions.navigateBack
import kotlin.LazyThreadSafetyMode.NONE
import navigation.NavigatorFactory
import navigation.navigationHost
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.callbacks.PresenterView
import buyback.shake.BaseBuybackViewModel
import buyback.shake.StatefulViewModel
import viewstate.observeState

class ShakeTooltipModal : SimpleBottomSheetDialogFragment(), PresenterView {

    @LayoutRes
    override val additionalLayoutId: Int
        get() = R.layout.modal_shake_tooltip

    private var binding: ModalShakeTooltipBinding by d_2.Y(this) {}

    /**
     * requireView throws until onCreateView has returned, so the first read must happen in
     * onViewCreated or later.
     */
    private val contentView: View by lazy { requireView() }

    /**
     * Owned by this fragment, so each modal instance gets its own view model.
     */
    private val dialogViewModel by lazy(NONE) { getViewModel<BaseBuybackViewModel>(ownerProducer = { this }) }

    private val funnelViewModel by lazy(NONE) { getViewModel<StatefulViewModel>(ownerProducer = { requireActivity() }) }

    private val presenterConfig: ViewConfig = NavigatorFactory.create(this, this)

    companion object {}

    override fun getItemCount(): Int = android.R.id.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState(dialogViewModel)

        // The binding is attached to the already-inflated fragment view rather than inflating a
        // new one.
        binding = ModalShakeTooltipBinding.bind(contentView)

        with(binding.composeRoot) {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ShakeTooltipModalScreen(
                    encouragementProvider = dialogViewModel::getPriceBoostEncouragement,
                    back = ::dismiss,
                )
            }
        }
    }

    override fun getConfig(): ViewConfig = presenterConfig

    override fun dismissView() {
        navigateBack(navigationHost())
    }
}
