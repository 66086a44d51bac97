/*
 * Shows the GDPR consent content as a bottom sheet built with isCancellable set to false, backed
 * by GdprConsentDispatcher and the same IncludeGdprBinding layout as the activity. The binding is
 * created in onViewCreated from the given view. The view model is then added as an observer of the
 * view lifecycle and passed to navigation, server-error handling and the bottom-sheet binding.
 * Permission results go to onPermissionResult. dismissHost does not dismiss the sheet itself; it
 * sends a back press to the hosting activity.
 */
package com.jalnerio.features.gdpr.consent.ui

import android.os.Bundle
import android.view.View
import app.callbacks.PresenterView
import app.dialog.DialogHost
import app.dialog.bottomsheet.bindBottomSheet
import navigation.NavigatorFactory
import app.gdpr.consent.GdprConsentDispatcher
import app.keyevent.KeyEventHelper
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.common2.PaymentErrorMapper
import app.util.ext.ViewConfig
import app.util.ext.dispatchBackPress
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.gdpr.consent.R
import com.jalnerio.features.gdpr.consent.databinding.IncludeGdprBinding
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprDialogFragment :
    BaseBottomSheetDialogFragment(isExpandedIfNoFeed = true, isCancellable = false),
    StateHost,
    DialogHost,
    PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()


    private val viewModel by viewModel<GdprConsentDispatcher>()
    /**
     * Built at construction; viewModel is read inside the lambda, not when the field is built.
     */
    private val permissionLaunchers: PermissionLaunchers =
        V1_2.C0(this) { granted -> viewModel.onPermissionResult(granted) }
    override fun permissionLaunchers(): PermissionLaunchers = permissionLaunchers

    // StateHost's default answer, as the built StateHost screens write it.
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)
    /**
     * Created at construction with this fragment passed twice, and getConfig returns this same
     * instance on every call.
     */
    private val viewConfig: ViewConfig = NavigatorFactory.create(this, this)
    override fun getConfig(): ViewConfig = viewConfig
    override val contentLayoutId: Int = R.layout.dialog_gdpr
    private var binding: IncludeGdprBinding by d_2.Y(this) { }

    override fun getItemCount(): Int = android.R.id.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound from the view passed to onViewCreated, and it must be set before
        // KeyEventHelper.bind below reads it.
        binding = IncludeGdprBinding.bind(view)

        val screen = viewModel
        // Added to viewLifecycleOwner, so the view model receives the view's lifecycle events
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(screen)
        navigateTo(null, null, screen)
        V1_2.r0(this, screen)
        // Unlike the activity, this passes the hosting activity as the last argument;
        // requireActivity throws if the fragment is not attached.
        PaymentErrorMapper.setupServerErrorHandling(this, screen, requireActivity())
        bindBottomSheet(this, screen)
        bindHeader(null)
        KeyEventHelper.bind(binding, viewModel)
    }

    /**
     * Closes the sheet by sending a back press to the activity instead of calling dismiss
     * directly.
     */
    override fun dismissHost() {
        requireActivity().dispatchBackPress()
    }

    companion object
}
