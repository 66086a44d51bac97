/*
 * A custom row view that inflates a KYC row layout into itself, binds the layout's views and fills
 * them from a LineUiState. The init block inflates the layout and builds the binding. The private
 * view fields are read lazily from that binding, so their first use comes after construction.
 * setupItem writes the state's title, optional subtitle, tints and icons and installs the click
 * action. The three apply*Ids methods each give the row's five views one fixed set of ids, so rows
 * of different kinds on a screen carry distinct ids.
 */
package com.jalnerio.features.buyback.mysales.kyc.ui.line

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.BuybackKycRowBinding
import com.google.android.material.color.MaterialColors
import com.google.android.gms.internal.measurement.O1_2
import ui2.LayoutIds
import ui2.ViewIds
import app.binding3.LineUiState
import viewutils.ViewUtils.findChildViewById

/**
 * The zero passed as the third argument means no default style attribute is applied beyond what
 * attrs supplies.
 */
class BuybackMySaleKycRowView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned exactly once in init; the lazy view fields below all read from it.
     */
    internal val binding: BuybackKycRowBinding

    init {
        // Passing this as the parent attaches the inflated views as children of this row, which is
        // what lets the lookups below find them.
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_buyback_my_sales_kyc_row, this)
        // Binds the merged row layout; the first view that is missing is reported by its id
        var viewId = ViewIds.actionImageView
        binding = run {
            val actionImageView = findChildViewById(this, viewId) as ImageView? ?: return@run null
            viewId = ViewIds.checkImageView
            val checkImageView = findChildViewById(this, viewId) as ImageView? ?: return@run null
            viewId = ViewIds.lineContainer
            val lineContainer = findChildViewById(this, viewId) as ConstraintLayout? ?: return@run null
            viewId = ViewIds.linearLayout
            // This view is only checked for presence; it is not passed to the binding.
            findChildViewById(this, viewId) as LinearLayout? ?: return@run null
            viewId = ViewIds.rowSubTitle
            val rowSubTitle = findChildViewById(this, viewId) as TextView? ?: return@run null
            viewId = ViewIds.rowTitle
            val rowTitle = findChildViewById(this, viewId) as TextView? ?: return@run null
            // The row itself is the binding's root, because the layout was inflated directly into
            // it.
            BuybackKycRowBinding(this, actionImageView, checkImageView, lineContainer, rowSubTitle, rowTitle)
        } ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(viewId)))
    }

    /**
     * Each view is resolved from the binding once, on first access, and kept for later calls.
     */
    private val container by lazy { binding.container }
    private val rowTitle by lazy { binding.subtitleView as TextView }
    private val rowSubTitle by lazy { binding.titleView as TextView }
    private val checkImageView by lazy { binding.statusView as ImageView }
    private val actionImageView by lazy { binding.iconView as ImageView }

    /**
     * Call this again with a new state to rebind the row; every call replaces the click action on
     * the container.
     */
    fun setupItem(state: LineUiState) {
        O1_2.Q(container) { state.clickAction() }
        rowTitle.text = getContext().getString(state.title)
        rowSubTitle.isVisible = state.subTitle != null
        state.subTitle?.let { rowSubTitle.text = getContext().getString(it) }
        // The subtitle colour is set even when the subtitle is hidden; if the theme attribute does
        // not resolve, MaterialColors.getColor returns the default 0, which is a fully transparent
        // colour.
        rowSubTitle.setTextColor(MaterialColors.getColor(context, state.subTitleTintColor, 0))
        checkImageView.isVisible = state.checkIcon != null
        state.checkIcon?.let {
            // getColorStateListOrNull yields null for an unresolved attribute, and a null tint
            // list removes any earlier tint.
            checkImageView.imageTintList = MaterialColors.getColorStateListOrNull(context, state.checkIconTintColor)
            checkImageView.setImageResource(it)
        }
        // The action icon is set on every call, whether or not a check icon is present.
        actionImageView.setImageResource(state.actionIcon)
    }

    /**
     * The lazy fields keep their references after the id change, but any later lookup by the
     * layout's original ids will no longer find these views.
     */
    fun applySsnIds() {
        container.id = ViewIds.buyback_kyc_ssn_cta
        checkImageView.id = ViewIds.buyback_kyc_ssn_check
        rowTitle.id = ViewIds.buyback_kyc_ssn_title
        rowSubTitle.id = ViewIds.buyback_kyc_ssn_sub_title
        actionImageView.id = ViewIds.buyback_kyc_ssn_icon
    }

    fun applyIdIds() {
        container.id = ViewIds.buyback_kyc_id_cta
        checkImageView.id = ViewIds.buyback_kyc_id_check
        rowTitle.id = ViewIds.buyback_kyc_id_title
        rowSubTitle.id = ViewIds.buyback_kyc_id_sub_title
        actionImageView.id = ViewIds.buyback_kyc_id_icon
    }

    fun applyBankingInformationIds() {
        container.id = ViewIds.buyback_kyc_banking_information_cta
        checkImageView.id = ViewIds.buyback_kyc_banking_information_check
        rowTitle.id = ViewIds.buyback_kyc_banking_information_title
        rowSubTitle.id = ViewIds.buyback_kyc_banking_information_sub_title
        actionImageView.id = ViewIds.buyback_kyc_banking_information_icon
    }
}
