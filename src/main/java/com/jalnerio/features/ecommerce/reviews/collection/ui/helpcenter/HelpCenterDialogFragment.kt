package com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import dialog2.BottomSheetToolbarUi
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.reviews.databinding.DialogHelpCenterBinding
import app.reviews.helpcenter.HelpCenterBaseViewModel
import navigation.NavigatorFactory as PresenterViewDelegate // navigationController(this): the PresenterView's view config, as in the reviews dialogs
import app.util.ext.ViewConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callbacks.PresenterView
import com.jalnerio.R
import tracking.initViewModelTracking
import ui.ScreenExtensions as ViewConfigActions // its closeScreen is what PresenterView.dismiss() does
import com.bumptech.glide.d_2

class HelpCenterDialogFragment : BaseBottomSheetDialogFragment(), PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; on the JVM the class one
    // is what runs, so it is named here.
    override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()

    private val viewConfig: ViewConfig = PresenterViewDelegate.create(this, this)
    override fun getConfig(): ViewConfig = viewConfig

    override val contentLayoutId: Int = R.layout.dialog_help_center

    private val viewModel: HelpCenterBaseViewModel by viewModel()

    private var binding: DialogHelpCenterBinding by d_2.Y(this)

    override fun getItemCount(): Int
        = android.R.id.content

    /**
     * Runs on back press or outside touch, but not on dismiss(). So the button below never reports
     * trackCloseTapped.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.trackCloseTapped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the inner content view found by id, not the fragment root.
        binding = DialogHelpCenterBinding.bind(requireView().findViewById<View>(R.id.helpCenterDialogContent)!!)
        bindHeader(BottomSheetToolbarUi(null))

        // initialize(viewModel = ...): PresenterView.navigateTo with no from/to screens.
        navigateTo(null, null, viewModel)
        initViewModelTracking(viewModel = viewModel)

        // Title and text are read once from the current state, so later state changes are not
        // reflected.
        binding.title.text = viewModel.getModalViewState().title
        binding.text.text = viewModel.getModalViewState().text
        binding.goToHelpCenter.setOnClickListener { dismiss() }
    }

    /**
     * Closes from the navigation root, not just this sheet. PresenterView's close is its dismiss(), which
     * DialogFragment's dismiss shadows here; nothing calls this one.
     */
    fun closeScreen() {
        ViewConfigActions.closeScreen(PresenterViewDelegate.hostActivity(this))
    }

    companion object
}
