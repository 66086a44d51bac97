package com.jalnerio.design.system.widget.textfield.creditcard

import android.content.Context
import android.util.AttributeSet
import cobranding.BrandItem
import cobranding.BrandItemAdapter
import cobranding.ItemClickWrapper
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import designsystem.R
import ui.ComposeDefaults
import units.DpConverter

/**
 * Dropdown selector for card co-brands; it always uses the selectTextInputStyle attribute as its
 * default style.
 */
class CreditCardCoBrandingTextInputLayout(
    context: Context,
    attrs: AttributeSet?
) : SelectTextInputLayout(context, attrs, R.attr.selectTextInputStyle) {

    private val adapter = BrandItemAdapter(
        context = context,
        resource = R.layout.item_spinner_radio,
        textViewId = R.id.radio
    )

    init {
        adapter.items = emptyList()
        this.setAdapter(adapter)
        this.minWidth = this.resources.getDimensionPixelSize(
            R.dimen.cardCoBrandingInputWidth
        )
        this.minimumHeight = DpConverter.round(resources.displayMetrics.density * ComposeDefaults.minHeight.toInt())

        // Saving is turned off, so the brand list and selection are not restored from saved state;
        // setItems has to supply them again.
        this.isSaveEnabled = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        this.dropDownWidth =
            this.resources.getDimensionPixelSize(R.dimen.cardCoBrandingDropdownWidth)
        // Lines the dropdown's right edge up with the field's right edge. Example: a 300px wide
        // field with a 200px dropdown gives an offset of 100.
        this.dropDownHorizontalOffset = right - left + -dropDownWidth
    }

    /**
     * The full list is stored on the adapter, then its contents are cleared and refilled, so items
     * from an earlier call never remain.
     */
    fun setItems(objects: List<BrandItem>) {
        this.adapter.items = objects
        this.adapter.clear()
        this.adapter.addAll(this.adapter.items)

        // Selects the first item flagged isSelected. If no item is flagged, indexOfFirst gives -1.
        setSelection(objects.indexOfFirst(BrandItem::isSelected))
    }

    override fun setOnItemClick(block: (Any, Any) -> Unit) {
        super.setOnItemClick(ItemClickWrapper(block, 0, this))
    }
}
