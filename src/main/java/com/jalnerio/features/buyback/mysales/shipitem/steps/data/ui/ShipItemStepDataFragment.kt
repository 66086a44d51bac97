/*
 * Shows the personal-data step of the ship-item funnel: two checkboxes wired to one change
 * listener, and an accordion whose content is a vertical column of help paragraphs built in code.
 * The step view model is created lazily on first read. In onViewCreated it is linked to the funnel
 * view model, which is resolved from the funnel owner's ViewModelStore, so the step and the funnel
 * work on the same funnel instance. Its UI state is then observed for as long as the fragment's
 * view lives.
 */
package com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import binding.ViewBindingCallback as ViewBindingLambda
import viewutils.ViewUtils
import checkboxes.CheckboxChangeListener
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.ship.item.R
import com.jalnerio.features.buyback.ship.item.databinding.FragmentShipItemStepDataBinding
import com.bumptech.glide.d_2
import base.BaseViewModel as ShipItemDataViewModel
import design.R as DesignR
import app.screen.base2.BaseScreen as BuybackShipItemFunnelViewModel
import funnelbinding.bindToFunnel
import layoutparams.ParagraphLayoutParams
import linkclicks.LinkClickLambda
import localization.R as LocalizationR
import org.koin.android.ext.android.getKoinScope
import app.dispatch3.ShipItemFragmentProvider as FunnelOwnerProducer
import stepcallbacks.StepFragmentCallback
import textlinks.addLinks
import app.diagnostic.micro.ViewModelFactoryLambda as FragmentViewModelProducer
import app.buyback.funnel.ShippingModeActionProvider as ParametersProducer
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ShipItemStepDataFragment : BaseFragment(R.layout.fragment_ship_item_step_data) {
    /**
     * Held through a delegate; it is assigned at the start of onViewCreated, before any code below
     * reads a view from it.
     */
    internal var binding: FragmentShipItemStepDataBinding by d_2.Y(this, ViewBindingLambda(13))
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread; here
     * that first read is in onViewCreated, on the main thread.
     */
    internal val viewModel: ShipItemDataViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProducer(this, FunnelOwnerProducer(this, 1), ParametersProducer(23, this), 8) as () -> ShipItemDataViewModel,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before the run block, because every step inside it reads views from this binding.
        binding = FragmentShipItemStepDataBinding.bind(view)
        binding.run {
            // One listener instance serves both checkboxes
            val checkedChangedListener = CheckboxChangeListener(this@ShipItemStepDataFragment, 29, this)
            dataDeletedCheckbox.onCheckedChangedListener = checkedChangedListener
            photoTakenCheckbox.onCheckedChangedListener = checkedChangedListener
            // The column is built anew on each onViewCreated, so a recreated view gets its own
            // content view and never reuses one from a destroyed view.
            LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                orientation = LinearLayout.VERTICAL
                // The paragraphs appear in the order they are added. Only this first one has no
                // rMargin, so it gets no top margin; the others are spaced 16dp or 32dp from the
                // paragraph above.
                addParagraph(
                    strRes = LocalizationR.string.buyback_my_sales_ship_item_personal_data_step_accordion_first_paragraph,
                )
                addParagraph(
                    strRes = LocalizationR.string.buyback_my_sales_ship_item_personal_data_step_accordion_backup_link,
                    strResLink = LocalizationR.string.buyback_my_sales_ship_item_delete_data_help_center,
                    rMargin = DesignR.dimen.margin_16dp,
                )
                addParagraph(
                    strRes = LocalizationR.string.buyback_my_sales_ship_item_personal_data_step_accordion_second_paragraph,
                    rMargin = DesignR.dimen.margin_32dp,
                )
                addParagraph(
                    strRes = LocalizationR.string.buyback_my_sales_ship_item_personal_data_step_accordion_icloud_link,
                    strResLink = LocalizationR.string.buyback_my_sales_ship_item_icloud_help_center,
                    rMargin = DesignR.dimen.margin_16dp,
                )
                addParagraph(
                    strRes = LocalizationR.string.buyback_my_sales_ship_item_personal_data_step_accordion_google_link,
                    strResLink = LocalizationR.string.buyback_my_sales_ship_item_google_help_center,
                    rMargin = DesignR.dimen.margin_16dp,
                )
                // The column is handed to the accordion only after all five paragraphs have been
                // added.
                accordionView.contentView = this
            }
            val stepViewModel = viewModel
            val lifecycleOwner = viewLifecycleOwner
            // Resolves the funnel view model from the owner shared by all steps
            val funnelOwner = FunnelOwnerProducer(this@ShipItemStepDataFragment, 0).invoke()
            val viewModelStore = funnelOwner.viewModelStore
            // The activity's creation extras are used when the owner is a ComponentActivity; for
            // any other owner, this fragment's own default extras are used.
            val extras = (funnelOwner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: defaultViewModelCreationExtras
            val funnelViewModel = resolveViewModel(
                BuybackShipItemFunnelViewModel::class,
                viewModelStore,
                null,
                extras,
                null,
                this@ShipItemStepDataFragment.getKoinScope(),
                null,
            )
            bindToFunnel(stepViewModel, lifecycleOwner, funnelViewModel)
            // Observing with viewLifecycleOwner ties the observation to the view, so it stops when
            // the view is destroyed even if the fragment instance survives.
            ViewUtils.observeUiState(stepViewModel, viewLifecycleOwner, StepFragmentCallback(0, this@ShipItemStepDataFragment))
        }
    }

    /**
     * Appends one TextView to the receiving LinearLayout. A null rMargin leaves the layout params'
     * margins untouched, and a null strResLink skips link setup.
     */
    private fun LinearLayout.addParagraph(
        @StringRes strRes: Int,
        @StringRes strResLink: Int? = null,
        @DimenRes rMargin: Int? = null,
    ) {
        val paragraph = TextView(context).apply {
            layoutParams = ParagraphLayoutParams(-1).apply {
                rMargin?.run {
                    // The dimen resource is converted to whole pixels and set as the top margin
                    // only; left, right and bottom are set to 0.
                    setMargins(0, resources.getDimensionPixelSize(this), 0, 0)
                }
            }
            setTextAppearance(DesignR.style.BackTextStyle_Body2_Light)
            text = getString(strRes)
            // Inside run, this is the link string resource id, and it is passed on to the click
            // lambda.
            strResLink?.run {
                addLinks(getString(strRes), getString(strRes), null, LinkClickLambda(this@ShipItemStepDataFragment, this, 1))
            }
        }
        addView(paragraph)
    }
}
