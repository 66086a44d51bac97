// The first commit's AccountDeletionDialogFragment body: it draws another version's view model
// (deletionviewmodel.DefaultAccountDeletionViewModel, with its lost ScreenNavigator, FragmentNavigators,
// ScreenBindings, DialogBindings and EventObservers); this version's body, over app.account4's
// DeleteAccountViewModel as account.deletion.DeleteAccountDialogCallback draws it, is in
// AccountDeletionDialogFragment.kt. Kept out of the build.
package com.jalnerio.features.account.accountdeletion.ui

import android.os.Bundle
import android.view.View
import accountbinding.FragmentAccountDeletionBinding
import accountres.R
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.bumptech.glide.d_2
import com.jalnerio.features.account.accountdeletion.model.AccountDeletionViewModel
import deletionviewmodel.DefaultAccountDeletionViewModel
import dialogs.DialogBindings
import events.EventObservers
import navigation.NavigationScreen
import navigators.FragmentNavigators
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screenbinding.ScreenBindings
import app.home.impressions.ScreenTracker
import dialog2.BottomSheetToolbarUi
import stringres.R as StringR
import viewutils.ScreenNavigator
import viewutils.ViewUtils

/**
 * A bottom sheet dialog that shows the account deletion layout and passes the cancellable and
 * height-ratio options to its base class.
 */
internal class AccountDeletionDialogFragment :
    BaseBottomSheetDialogFragment(isExpandedIfNoFeed = false, isCancellable = true, expandedHeightRatio = 1.0), NavigationScreen {

    /**
     * The content layout that the base class shows in the sheet.
     */
    override val contentLayoutId: Int = R.layout.fragment_account_deletion

    /**
     * The binding is held through d_2.Y and assigned in onViewCreated.
     */
    private var binding: FragmentAccountDeletionBinding by d_2.Y(this, FragmentAccountDeletionBinding::bind)

    /**
     * The navigator is declared before viewModel, so it already exists when the lazy view model is
     * first resolved and receives it as a parameter.
     */
    override val navigator: ScreenNavigator = FragmentNavigators.create(this, this)

    private val viewModel by viewModel<AccountDeletionViewModel> { parametersOf(navigator) }

    /**
     * Screens opened through the navigator go into the activity's content frame.
     */
    override val containerId: Int
        get() = android.R.id.content

    /**
     * Back navigation is handed to the host activity.
     */
    override fun onNavigateBack() {
        ViewUtils.navigateBack(FragmentNavigators.hostActivity(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rooted at the deleteAccountRoot view found in the fragment's view, which
        // exists only from onViewCreated onwards.
        binding = FragmentAccountDeletionBinding.bind(requireView().findViewById<View>(R.id.deleteAccountRoot))
        with(binding) {
            bindHeader(BottomSheetToolbarUi(getString(StringR.string.delete_account_screen_modal_title)))
            // Cancel only dismisses the sheet, while the delete button goes through the view
            // model.
            cancel.setOnClickListener { dismiss() }
            deleteAccountCta.setOnClickListener {
                viewModel.onDeleteAccountClicked()
            }
        }
        // These calls connect the view model's screen, dialog and tracking output to this
        // fragment.
        ScreenBindings.bind(this, viewModel, null, 3)
        DialogBindings.bindDialogs(this, viewModel)
        ScreenTracker.track(this, viewModel)
        // A close event from the view model dismisses the sheet.
        ViewUtils.observeCloseEvents(viewModel, viewLifecycleOwner) { dismiss() }
        // The view model must be a DefaultAccountDeletionViewModel, or the cast throws. Once the
        // account is deleted, the whole host activity finishes, not only the sheet.
        EventObservers.observeEvent(
            (viewModel as DefaultAccountDeletionViewModel).accountDeletedEvent,
            viewLifecycleOwner
        ) { requireActivity().finish() }
    }
}
