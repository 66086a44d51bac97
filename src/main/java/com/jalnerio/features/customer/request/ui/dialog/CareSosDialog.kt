package com.jalnerio.features.customer.request.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import app.sos.BaseScreenViewModel
import app.sos.CareSosViewModel
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.request.R
import com.jalnerio.features.request.databinding.DialogCareSosBinding
import com.bumptech.glide.d_2
import event.SingleUseEvent
import app.callbacks.PresenterView
import app.rum.okhttp.observeNavigation
import app.util.ext.ViewConfig
import app.viewmodel3.CustomerRequestBaseViewModel
import livedata.observeEvent
import loading.bindLoading
import merchant.rating.CustomerRequestParams
import navigation.NavigatorFactory
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.bindScreen
import ui.ScreenExtensions

class CareSosDialog : SimpleBottomSheetDialogFragment(), PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()

    override val additionalLayoutId = R.layout.dialog_care_sos

    var binding: DialogCareSosBinding by d_2.Y(this) {}
    private val contentView: View by lazy { requireView() }
    /**
     * Shared with the hosting activity, so this instance outlives the dialog.
     */
    private val requestViewModel: CustomerRequestBaseViewModel by activityViewModel()
    /**
     * The request id from the screen's arguments is passed to the view model, so this dialog must
     * be created with arguments or requireArguments throws. Koin builds it as BaseScreenViewModel
     * from the id alone (CareSosViewModel; Guess: the destination's CustomerRequestParams stand
     * under ":ARG_PARAMS", as for the other sheets).
     */
    override val viewModel: BaseScreenViewModel by viewModel {
        parametersOf(
            BundleCompat.getParcelable(requireArguments(), ":ARG_PARAMS", CustomerRequestParams::class.java)!!
                .customerRequestId
        )
    }

    private val navigationDelegate: ViewConfig = NavigatorFactory.create(this, this)
    override fun getConfig(): ViewConfig = navigationDelegate

    /**
     * Screens opened from this dialog are placed in the activity's content container, not inside
     * the sheet.
     */
    override fun getItemCount(): Int = android.R.id.content

    fun navigateBack() {
        ScreenExtensions.closeScreen(NavigatorFactory.hostActivity(this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The bottom-sheet views only exist after the superclass has set up the view, so binding
        // must wait for it.
        super.onViewCreated(view, savedInstanceState)
        // The dialog content is bound from the layout placed inside the bottom sheet
        binding = DialogCareSosBinding.bind(
            simpleDialogBinding.root.findViewById<View>(R.id.dialogCareSosButtonLayout)!!
        )
        bindScreen(viewModel)
        bindLoading(viewModel)
        observeNavigation(null, null, viewModel)
        // The other version's navigation and image streams are in LostCareSosDialog.kt.
        // The close event is the one-shot message CareSosViewModel posts once the request is sent;
        // the chat shows its success: the R8 observer CareSosLambda's last kind calls retry() on a
        // Unit event (Guess: this one; its kind 0 hears the opening event, kind 1 the loading).
        @Suppress("UNCHECKED_CAST")
        ((viewModel as CareSosViewModel).messageState as LiveData<SingleUseEvent<Unit>>).observeEvent(viewLifecycleOwner) {
            requestViewModel.retry()
            dismiss()
        }
    }

    companion object
}
