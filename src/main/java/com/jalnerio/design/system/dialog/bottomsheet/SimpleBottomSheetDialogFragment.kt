package com.jalnerio.design.system.dialog.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import app.palette.IdResources
import app.palette.LayoutResources
import app.util.ext.findChildViewById
import com.bumptech.glide.d_2
import dialog2.BottomSheetDialogUi
import dialog2.ViewBindingHolder
import ui.binding.SimpleDialogBottomSheetBinding

/**
 * We can add as well an additional content view or action buttons set.
 * This bottom sheet dialog also supports two layout customization options :
 * with title and without.
 */
open class SimpleBottomSheetDialogFragment(
    isExpandedIfNoFeed: Boolean = false,
    expandedHeightRatio: Double? = null,
) : BaseBottomSheetDialogFragment(
    isExpandedIfNoFeed = isExpandedIfNoFeed,
    expandedHeightRatio = expandedHeightRatio
) {
    /**
     * Assigned in onViewCreated; the lazy properties below read it, so they must not be touched
     * earlier.
     */
    var simpleDialogBinding: SimpleDialogBottomSheetBinding by d_2.Y(this) { }

    val additionalContainer: LinearLayout by lazy { simpleDialogBinding.additionalContent }
    /**
     * Read once and cached, so later padding changes to the container are not reflected.
     */
    val contentPadding: Int by lazy { additionalContainer.paddingStart }

    /**
     * Final so the base class always inflates simple_dialog_bottom_sheet, which holds the views
     * checked in onViewCreated.
     */
    final override val contentLayoutId: Int =
        LayoutResources.simple_dialog_bottom_sheet // ID for root content view

    @LayoutRes
    open val footerLayoutId: Int? = null // ID for action buttons

    @LayoutRes
    open val additionalLayoutId: Int? = null // ID for additional content view

    // allows Data Binding through ViewModel
    open val viewModel: ViewBindingHolder? = null

    @Suppress("UseCheckOrError", "LateinitUsage")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call inflates the content layout first, so simpleDialogContent can be found
        // below.
        super.onViewCreated(view, savedInstanceState)
        val rootContainer = requireView().findViewById<View>(IdResources.simpleDialogContent)!!
        with(rootContainer) {
            // Each required child is checked in turn; missingId holds the one being looked up, so
            // the exception names the first view not found.
            var missingId = IdResources.additionalContent
            val card = findChildViewById<LinearLayout>(missingId)
            if (card != null) {
                missingId = IdResources.buttonsLayout
                val buttons = findChildViewById<LinearLayout>(missingId)
                if (buttons != null) {
                    missingId = IdResources.dialogDescriptionLbl
                    val description = findChildViewById<TextView>(missingId)
                    if (description != null) {
                        missingId = IdResources.footerAdditionalContent
                        val footerContent = findChildViewById<LinearLayout>(missingId)
                        if (footerContent != null) {
                            // The root is cast to NestedScrollView, so the content layout's root
                            // must be that type.
                            simpleDialogBinding =
                                SimpleDialogBottomSheetBinding(
                                    this as NestedScrollView,
                                    card,
                                    buttons,
                                    description,
                                    footerContent
                                )

                            // Optional sections stay as laid out unless a layout id is given; a
                            // given one is added and its container made visible.
                            additionalLayoutId?.let {
                                simpleDialogBinding.additionalContent.run {
                                    addView(layoutInflater.inflate(it, this, false))
                                    visibility = View.VISIBLE
                                }
                            }

                            footerLayoutId?.let {
                                simpleDialogBinding.footerAdditionalContent.run {
                                    addView(layoutInflater.inflate(it, this, false))
                                    visibility = View.VISIBLE
                                }
                            }
                            // Header updates are tied to the view lifecycle, so they stop when the
                            // view is destroyed. The binding holds the whole sheet; its toolbar is the header.
                            // Only the toolbar is bound here: the binder of the description and buttons is
                            // lost (app/ui/dispatch2/LostDispatchLambda.kt kind 8).
                            viewModel?.binding?.observe(viewLifecycleOwner) { bindHeader((it as BottomSheetDialogUi?)?.toolbar) }
                            return
                        }
                    }
                }
            }
            // Reached only when a required child is absent.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
