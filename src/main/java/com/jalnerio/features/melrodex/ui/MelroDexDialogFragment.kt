/*
 * Shows a full-height bottom sheet for setting up an alert: the fragment's whole arguments bundle
 * becomes the view model's parameter, each of three spinners feeds its own select adapter, and the
 * create button and info link forward their clicks to the view model. After wiring the views, it
 * observes the view model's screen state and opens a success dialog as a child fragment when that
 * state asks for one. Back navigation is routed through the navigation job built for this
 * fragment.
 */
package com.jalnerio.features.melrodex.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.melrodex.R
import com.jalnerio.features.melrodex.databinding.FragmentMelroDexBinding
import com.bumptech.glide.d_2
import common.SelectAdapter
import common.observeViewModel
import app.util.ext.setBindingContent
import core.ScreenNavigator
import app.util.ext.dispatchBackPress
import app.coroutines3.DeepLinkNavigationJob
import dialog2.BottomSheetToolbarUi
import layout.handleDialog
import navigation.NavigationComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.jalnerio.features.melrodex.model.MelroDexViewModel
import app.resources10.StringResourceIds
import visibility.BindingResult

open class MelroDexDialogFragment :
    BaseBottomSheetDialogFragment(expandedHeightRatio = 1.0),
    NavigationComponent {
    /**
     * requireArguments throws if no bundle was set, and being lazy it is only read when the view
     * model is first created.
     */
    private val productArgs by lazy { requireArguments() }
    /**
     * The view model is resolved on first access with the arguments bundle as its parameter, so
     * arguments must be attached before anything touches it.
     */
    val viewModel: MelroDexViewModel by viewModel { parametersOf(productArgs) }
    override val contentLayoutId = R.layout.fragment_price_drop_alert
    override val screenNavigator: ScreenNavigator = DeepLinkNavigationJob.create(this, this)
    /**
     * Lazy because requireContext throws until the fragment is attached; the three spinners keep
     * separate adapters so their selections stay independent.
     */
    private val colorAdapter by lazy { SelectAdapter(requireContext()) }
    private val gradeAdapter by lazy { SelectAdapter(requireContext()) }
    private val storageAdapter by lazy { SelectAdapter(requireContext()) }
    var binding: FragmentMelroDexBinding by d_2.Y(this) { }
    /**
     * Set in onViewCreated from the root view's dialog handling, which is tied to the view
     * lifecycle.
     */
    private var alertDialog: BindingResult? = null

    /**
     * Navigation from this component targets the window's standard content container.
     */
    override fun containerId() = android.R.id.content

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the melroDexRoot view found inside the content layout rather than to the
        // fragment root itself.
        binding = FragmentMelroDexBinding.bind(requireView().findViewById<View>(R.id.melroDexRoot)!!)

        with(binding) {
            bindHeader(
                BottomSheetToolbarUi(
                    title = getString(StringResourceIds.price_drop_alert_config_title),
                    buttonAction = ::dismiss,
                ),
            )

            // Each spinner reports its clicks only to its own adapter, so choosing a colour leaves
            // the storage and grade selections untouched.
            with(spinnerColor) {
                setAdapter(colorAdapter)
                setOnItemClick { colorAdapter.updateItemClicked(it) }
            }
            with(spinnerStorage) {
                setAdapter(storageAdapter)
                setOnItemClick { storageAdapter.updateItemClicked(it) }
            }
            with(spinnerGrade) {
                setAdapter(gradeAdapter)
                setOnItemClick { gradeAdapter.updateItemClicked(it) }
            }

            createAlertCta.setOnClickListener { viewModel.onCreateAlertClicked() }

            info.setOnClickOnLink { viewModel.onInfoLinkClicked() }

            // The dialog handling is bound to viewLifecycleOwner, so it follows the view's
            // lifetime rather than the fragment's.
            alertDialog = root.handleDialog({ }, viewLifecycleOwner)

            observeViewModel(viewModel)
            observeSession(viewModel)
            setBindingContent(viewModel)
            viewModel.screenStateFlow.observe(
                viewLifecycleOwner,
                Observer {
                    // A null state or a false flag shows nothing; the dialog appears when a state
                    // with the flag true is emitted and no confirmation is already shown.
                    if (it?.showConfirmationFragment == true &&
                        childFragmentManager.findFragmentByTag(MelroDexSuccessDialogFragment::class.simpleName) == null
                    ) {
                        MelroDexSuccessDialogFragment().show(childFragmentManager, MelroDexSuccessDialogFragment::class.simpleName)
                    }
                },
            )
        }
    }

    /**
     * Back goes through the navigation job looked up for this fragment instead of the sheet's
     * default dismiss.
     */
    override fun onNavigateBack() {
        DeepLinkNavigationJob.of(this).dispatchBackPress()
    }
}
