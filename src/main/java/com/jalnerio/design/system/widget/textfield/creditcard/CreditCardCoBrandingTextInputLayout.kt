/*
 * Turns the select field from SelectTextInputLayout into a fixed-width picker of card brands
 * backed by a BrandItemAdapter. setItems replaces the adapter contents and selects the first item
 * flagged as selected. onLayout pins the dropdown's right edge to the field's right edge, and
 * clicks go through an ActionHandler that is handed this layout.
 */
package com.jalnerio.design.system.widget.textfield.creditcard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material3.TextFieldDefaults
import brands.BrandItem
import cobranding.BrandItemAdapter
import ui.radiolist.ActionHandler as ItemClickWrapper
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import designsystem.R
import kotlin.math.roundToInt

class CreditCardCoBrandingTextInputLayout(
    context: Context,
    attrs: AttributeSet?
) : SelectTextInputLayout(context, attrs, R.attr.selectTextInputStyle) {

    private val adapter = BrandItemAdapter(
        context = context,
        resource = R.layout.item_spinner_radio,
        textViewId = R.id.radio
    )

    // The name the item-click handler (ui.radiolist.ActionHandler kind 0) reads the adapter by.
    internal val coBrandingAdapter: BrandItemAdapter get() = adapter

    init {
        adapter.items = emptyList()
        this.setAdapter(adapter)
        this.minWidth = this.resources.getDimensionPixelSize(
            R.dimen.cardCoBrandingInputWidth
        )
        // Guess: the lost Dp constant is the Material text field's minimum height (56 dp).
        this.minimumHeight = (resources.displayMetrics.density * TextFieldDefaults.MinHeight.value.toInt()).roundToInt()

        // With saving disabled, the framework skips this view's own save and restore, so the shown
        // selection comes only from setItems.
        this.isSaveEnabled = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        this.dropDownWidth =
            this.resources.getDimensionPixelSize(R.dimen.cardCoBrandingDropdownWidth)
        // The offset is the field width minus the dropdown width: a 300 px field with a 200 px
        // dropdown gives 100 px, which lines up the right edges.
        this.dropDownHorizontalOffset = right - left + -dropDownWidth
    }

    fun setItems(objects: List<BrandItem>) {
        this.adapter.items = objects
        this.adapter.clear()
        this.adapter.addAll(this.adapter.items)

        // indexOfFirst gives -1 when the list is empty or no item is selected, and that value is
        // passed on unchanged.
        setSelection(objects.indexOfFirst(BrandItem::isSelected))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setOnItemClick(block: (Any, Any) -> Unit) {
        super.setOnItemClick(ItemClickWrapper(block, 0, this) as (Any, Any) -> Unit)
    }
}
