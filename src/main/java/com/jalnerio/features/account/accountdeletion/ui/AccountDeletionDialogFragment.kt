package com.jalnerio.features.account.accountdeletion.ui

import android.os.Bundle
import android.view.View
import account.deletion.DeleteAccountDialogCallback
import account.deletion.DeleteAccountUiState
import accountbinding.FragmentAccountDeletionBinding
import accountres.R
import app.account4.BaseScreenFragment
import app.account4.DeleteAccountViewModel
import app.callbacks.PresenterView
import app.util.ext.ViewConfig
import com.bumptech.glide.d_2
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import dialog2.BottomSheetToolbarUi
import navigation.NavigatorFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import stringres.R as StringR
import tracking.initViewModelTracking
import ui.dialog.ConfirmationDialogModel

/**
 * Bottom sheet that asks for confirmation before deleting the account (the profile's delete row,
 * app.account.deletion.AccountDeletionFeature). Its view model is this version's
 * DeleteAccountViewModel, resolved as BaseScreenFragment (the sheet's view model kind in
 * app.di.viewmodel's lambda group); the sheet draws it through DeleteAccountDialogCallback: the
 * text state (kind 0) and the confirmation dialog (kind 1).
 * Guess: written from those callers; the first commit's body is another version's
 * (LostAccountDeletionDialogFragment.kt).
 */
internal class AccountDeletionDialogFragment :
    BaseBottomSheetDialogFragment(isExpandedIfNoFeed = false, isCancellable = true, expandedHeightRatio = 1.0), PresenterView {

    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the sheet's own is
    // what runs.
    override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()

    private val viewConfig: ViewConfig = NavigatorFactory.create(this, this)
    override fun getConfig(): ViewConfig = viewConfig

    override val contentLayoutId: Int = R.layout.fragment_account_deletion

    internal var binding: FragmentAccountDeletionBinding by d_2.Y(this)

    private val viewModel: BaseScreenFragment by viewModel()

    override fun getItemCount(): Int = android.R.id.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAccountDeletionBinding.bind(requireView().findViewById<View>(R.id.deleteAccountRoot)!!)
        bindHeader(BottomSheetToolbarUi(getString(StringR.string.delete_account_screen_modal_title)))
        // "No, maybe later" and "delete forever": the view model's two actions.
        binding.cancel.setOnClickListener { viewModel.onLoadData() }
        binding.loadingButton.setOnClickListener { viewModel.onRetry() }

        val deletion = viewModel as DeleteAccountViewModel
        val showState = DeleteAccountDialogCallback<DeleteAccountUiState>(0, this)
        deletion.textState.observe(viewLifecycleOwner) { showState(it) }
        val showDialog = DeleteAccountDialogCallback<ConfirmationDialogModel>(1, this)
        deletion.dialogEvents.observe(viewLifecycleOwner) { event -> event.consume()?.let(showDialog) }
        // The directions the view model posts (home after a deletion, the failure screen) open
        // from here; a null one (cancel, "maybe later") closes the sheet.
        navigateTo(null, null, viewModel)
        deletion.navigationEvents.observe(viewLifecycleOwner) { if (it == null) dismiss() }
        initViewModelTracking(viewModel = viewModel)
    }
}
