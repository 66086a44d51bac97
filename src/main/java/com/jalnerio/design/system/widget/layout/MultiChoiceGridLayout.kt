/*
 * Shows a list of strings as equal-width check boxes in a grid and reports which box is checked.
 * setChoices clears the grid and adds one box per string, and every child added through the
 * one-argument addView gets an ItemClickListener as its click listener.
 */
package com.jalnerio.design.system.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import jn.ItemClickListener
import k91.ChoiceCheckBox
import rl.R

class MultiChoiceGridLayout(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {
    var onItemSelectedListener: ((Int) -> Unit)? = null
    /**
     * Counts only CompoundButton children, so the index is among the boxes; it is -1 when none is
     * checked.
     */
    val selectedItem get() = children.filterIsInstance<CompoundButton>().indexOfFirst { it.isChecked }

    init {
        useDefaultMargins = true
        if (isInEditMode) {
            setChoices(arrayOf("1", "2", "3", "4"))
        }
    }

    override fun addView(child: View) {
        super.addView(child)
        child.setOnClickListener(ItemClickListener(this, 1, child))
    }

    fun setChoices(choices: Array<String>) {
        removeAllViews()
        choices.forEach {
            ChoiceCheckBox(context, null, R.attr.checkboxFullStyle).apply {
                gravity = Gravity.CENTER
                buttonDrawable = null
                text = it
                addView(this)
                // Read after addView, which gives the child GridLayout params when it has none, so
                // the cast holds; zero width with column weight 1 splits the row evenly.
                layoutParams = (layoutParams as LayoutParams).apply {
                    width = 0
                    height = LayoutParams.WRAP_CONTENT
                    columnSpec = spec(UNDEFINED, 1f)
                }
            }
        }
    }
}
