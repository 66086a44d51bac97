// The first commit's BuybackMySaleDetailsDialogFragment body: another version's sheet, over its
// salesviewmodel.BuyBackDetailsViewStateEventViewModel and a header-only binding, with lost
// DetailsModuleLoader, scopes, BottomSheetHeader and navigation.observeNavigation, and params members
// (themedImage, deviceModelId, saleState, ...) that this version's ProductOrderParams lacks. This
// version's body, over app.ui.actions2.AlriLinViewModel as app/buyback8 MySaleDetailsLambda and
// MySaleDetailsStateHandler draw it, is in BuybackMySaleDetailsDialogFragment.kt. Kept out of the build.
package com.jalnerio.features.buyback.mysales.details.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.buyback.mysales.details.R
import com.jalnerio.features.buyback.mysales.details.databinding.FragmentBuybackMySaleDetailsBinding
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import buyback5.BuybackSaleHeaderUiState
import injection.DetailsModuleLoader
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.buyback.params.ProductOrderParams
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.callbacks.PresenterView
import salesviewmodel.BuyBackDetailsViewStateEventViewModel
import app.dialog.ScopedOwner
import scopes.scopeOf
import scopes.viewConfigOf
import sheet.BottomSheetHeader
import app.buyback.ui2.ThemedImageUiItem
import app.util.ext.ViewConfig
import views.observeOwner
import views.release

class BuybackMySaleDetailsDialogFragment : BaseBottomSheetDialogFragment(
	isExpandedIfNoFeed = true,
	isCancellable = true,
	expandedHeightRatio = 1.0,
), PresenterView, ScopedOwner, StateHost {
	// DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; on the JVM the class one
	// is what runs, so it is named here.
	override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()


	companion object {
		fun newInstance(
			productOrderParams: ProductOrderParams,
		): BuybackMySaleDetailsDialogFragment {
			return BuybackMySaleDetailsDialogFragment().apply {
				// The key must match the one read back in the lazy property below; the params
				// travel as a Parcelable so they survive recreation.
				arguments = bundleOf("productOrderParams" to productOrderParams)
			}
		}
	}

	/**
	 * Parsed lazily from the fragment arguments, so it is first read after arguments exist; it
	 * throws if the fragment was not built through newInstance.
	 */
	val viewModel: ProductOrderParams by lazy {
		requireNotNull(requireArguments().getParcelable<ProductOrderParams>("productOrderParams"))
	}

	override val contentLayoutId: Int = R.layout.fragment_buyback_my_sale_details

	private var binding: FragmentBuybackMySaleDetailsBinding by d_2.Y(this) {}

	/**
	 * The sale params are handed to the view model's constructor, so the params property must be
	 * readable before this view model is first touched.
	 */
	private val viewStateViewModel: BuyBackDetailsViewStateEventViewModel by viewModel {
		parametersOf(viewModel)
	}

	override val permissionLaunchers: PermissionLaunchers = V1_2.C0(this) {
		viewStateViewModel.onPermissionResult(it)
	}

	private val viewConfig: ViewConfig = viewConfigOf(this, this)
	override fun getConfig(): ViewConfig = viewConfig

	override fun getItemCount(): Int
		= android.R.id.content

	override fun releaseScope() {
		release(scopeOf(this))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Makes sure the feature's dependency modules are loaded
		DetailsModuleLoader.modules.value

		// Binds to the inner content view rather than the root, because the bottom sheet base
		// class owns the outer layout.
		binding = FragmentBuybackMySaleDetailsBinding.bind(
			requireView().findViewById(R.id.saleDetailsDialogContent),
		)

		setHeader(BottomSheetHeader(""))

		with(binding) {
			// The header is built once from the arguments alone; a missing themed image passes
			// null instead of an empty image item.
			val headerStateUI = BuybackSaleHeaderUiState(
				viewModel.themedImage?.let { themedImage ->
					ThemedImageUiItem(
						themedImage.darkUrl,
						themedImage.lightUrl,
					)
				},
				viewModel.deviceModelId,
				viewModel.saleState,
				viewModel.saleDate,
				viewModel.modelTitle,
			)
			headerView.bindState(headerStateUI)
		}

		// Runs after the header is set, so observers start only once the binding is assigned.
		launchWidgetStateEventViewModel()
	}

	private fun launchWidgetStateEventViewModel() = viewStateViewModel.apply {
		val fragment = this@BuybackMySaleDetailsDialogFragment
		fragment.observeNavigation(this, requireContext())
		V1_2.r0(fragment, this)
		navigateTo(null, null, this)

		// Tied to the view lifecycle, not the fragment, so errors stop being delivered when the
		// sheet's view is destroyed.
		observeOwner(viewLifecycleOwner, ::onError)
	}
}
