package com.jalnerio.design.system.dialog.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import app.palette.IdResources
import app.palette.LayoutResources
import app.revolve.button.ButtonEmphasis
import app.util.ext.findChildViewById
import com.bumptech.glide.d_2
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.action.RevolveLinkView
import dialog2.BottomSheetDialogUi
import dialog2.ButtonStyle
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
                            viewModel?.binding?.observe(viewLifecycleOwner) { bindSheet(it as BottomSheetDialogUi?) }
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

    /**
     * Binds the sheet: its toolbar, its description (hidden when null or empty) and its buttons, one design system
     * button each (written from the first commit's binder of another version's sheet model,
     * app/ui/dispatch2/LostDispatchLambda.kt kind 8). A button runs its action and then, when its config says so,
     * dismisses the sheet (as app/phone/ClickHandler kind 2 does).
     */
    private fun bindSheet(ui: BottomSheetDialogUi?) {
        bindHeader(ui?.toolbar)
        val description = ui?.description
        simpleDialogBinding.dialogDescriptionLbl.text = description
        simpleDialogBinding.dialogDescriptionLbl.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        val buttonsLayout = simpleDialogBinding.buttonsLayout
        val buttons = ui?.buttons.orEmpty()
        buttonsLayout.visibility = if (buttons.isEmpty()) View.GONE else View.VISIBLE
        // Old buttons go first, so binding the sheet again never repeats them.
        buttonsLayout.removeAllViews()
        buttons.forEach { button ->
            val added: View = when (button.style) {
                ButtonStyle.PRIMARY, ButtonStyle.SECONDARY -> RevolveButtonView(requireContext()).apply {
                    text = button.title
                    if (button.style == ButtonStyle.SECONDARY) setType(ButtonEmphasis.SECONDARY)
                    setLoadingState(button.config.isLoadingButton)
                }
                ButtonStyle.LINK -> RevolveLinkView(requireContext()).apply { text = button.title }
            }
            // An id of -1 means none was given: a fresh one is generated.
            added.id = button.config.id.takeIf { it != -1 } ?: View.generateViewId()
            added.isEnabled = button.config.isEnabled
            added.setOnClickListener {
                button.onClick()
                if (button.config.dismissOnClick) dismiss()
            }
            buttonsLayout.addView(added)
        }
    }
}
