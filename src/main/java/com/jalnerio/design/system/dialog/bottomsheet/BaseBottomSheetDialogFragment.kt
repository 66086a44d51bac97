/*
 * Base for bottom sheets that place a subclass layout inside a shared frame with an optional
 * toolbar header. The dialog is an ExpandableBottomSheetDialog built lazily from the constructor
 * arguments. onCreateView inflates the frame binding, and onViewCreated inflates contentLayoutId
 * into the frame's container. bindHeader then shows, hides and wires the header from a toolbar
 * config. It reads the binding, so it must run after onCreateView.
 */
package com.jalnerio.design.system.dialog.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import app.common.getBackButtonDescriptionRes
import app.palette.StyleResources
import app.resources5.IconResources
import app.ui.sheet.ExpandableBottomSheetDialog
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialog2.BottomSheetToolbarUi
import dialog2.DismissMode
import ui.binding.DialogBottomSheetBinding

/**
 * This bottom sheet dialog supports two layout customization options :
 * with title and without.
 * It uses dialog_bottom_sheet XML layout.
 */
abstract class BaseBottomSheetDialogFragment(
    @StyleRes sheetTheme: Int = StyleResources.AppThemeOverlay_BottomSheetDialog,
    isExpandedIfNoFeed: Boolean = false,
    isCancellable: Boolean = true,
    expandedHeightRatio: Double? = null,
) : BottomSheetDialogFragment() {

    var baseDialogBinding: DialogBottomSheetBinding by d_2.Y(this) { }

    /**
     * Lazy, so requireContext runs only on first use. getDialog and onCreateDialog both return
     * this one instance.
     */
    val sheetDialog by lazy {
        ExpandableBottomSheetDialog(
            requireContext(),
            theme = sheetTheme,
            cancelable = isCancellable,
            isExpanded = isExpandedIfNoFeed,
            heightRatio = expandedHeightRatio,
            backPressedCallback = null,
        )
    }

    /**
     * Inflated into the frame's container in onViewCreated.
     */
    abstract val contentLayoutId: Int

    open fun getToolbarConfig(): BottomSheetToolbarUi? = null

    /**
     * A null config hides the toolbar, the divider and the toolbar container.
     */
    fun bindHeader(it: BottomSheetToolbarUi?) {
        val binding = baseDialogBinding

        with(binding.toolbar) {
            visibility = if (it != null) View.VISIBLE else View.GONE
        }

        // The divider needs both a title and displayDivider. A title with displayDivider false
        // keeps it hidden.
        with(binding.headerDivider) {
            visibility =
                if (it?.title != null && it.displayDivider) View.VISIBLE else View.GONE
        }

        with(binding.toolbarContainer) {
            if (it == null) {
                visibility = View.GONE
                return@with
            } else {
                visibility = View.VISIBLE
            }

            // Any mode other than CLOSE makes the close button INVISIBLE rather than GONE, so it
            // keeps its space in the layout.
            val mode = it.button
            with(binding.closeButton) {
                if (mode == DismissMode.CLOSE) {
                    setOnClickListener { dismissAllowingStateLoss() }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }

        it?.let { ui ->
            with(binding.toolbar) {
                // BACK gets the left arrow and its description. Every other mode clears the icon,
                // but the navigation click listener below is still set.
                when (ui.button) {
                    DismissMode.BACK -> {
                        setNavigationIcon(IconResources.arrowLeftIcon)
                        setNavigationContentDescription(getBackButtonDescriptionRes())
                    }
                    else -> navigationIcon = null
                }
                setNavigationOnClickListener { dismissAllowingStateLoss() }
                // A null title shows as empty text.
                title = ui.title.orEmpty()
            }
        }
    }

    /*
       Base fragment override
     */
    final override fun getDialog(): Dialog? = sheetDialog

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        sheetDialog

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the dialog attaches the returned root.
        baseDialogBinding = DialogBottomSheetBinding.inflate(layoutInflater)
        return baseDialogBinding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container supplies layout params, but attachToRoot is false, so addView attaches the
        // view exactly once.
        val container = layoutInflater.inflate(
            contentLayoutId, baseDialogBinding.container, false
        )
        baseDialogBinding.container.addView(container)
    }
}
