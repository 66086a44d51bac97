package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.CompoundButtonCompat

import com.garvatro.threeds.Application
import com.garvatro.threeds.R
import com.garvatro.threedsobfuscation.MultiSelectSavedState
import com.garvatro.threedsobfuscation.SelectOption

import kotlin.math.abs

/**
 * Custom [View] that is used to display a list of [values] using multi selection.
 * Value strings are defined in [SelectOption] and a set of selected values can be read/written with the selectedValues property.
 */
internal class MultiSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Cko_Widget_ThreeDS_EntrySelectView
) : LinearLayout(context, attrs) {

    private val layoutInflaterLazy: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }
    private val layoutInflater: LayoutInflater
        get() = layoutInflaterLazy.value

    private var labelTextAppearance: Int = ResourcesCompat.ID_NULL
    private var buttonTint: ColorStateList? = null

    internal var values: List<SelectOption> = listOf()
        set(value) {
            field = value

            val viewDiff = value.size - childCount
            if (viewDiff < 0) {
                removeViews(value.size, abs(viewDiff))
            } else if (viewDiff > 0) {
                repeat(abs(viewDiff)) { addCheckBox() }
            }

            children.forEachIndexed { index, view ->
                if (view is CheckBox) {
                    val item = value[index]
                    view.tag = item
                    view.text = item.label
                } else {
                    error("${Application.ehGEoot("")}$index${Application.ehGEoot("")}")
                }
            }

            if (selectedValues.isNotEmpty()) {
                selectedValues = value.filterTo(ArrayList()) { selectedValues.contains(it) }
            }
        }

    internal var selectedValues: MutableList<SelectOption> = ArrayList()
        set(value) {
            children.forEachIndexed { index, view ->
                val tag = view.tag
                if (view !is CheckBox) {
                    error("${Application.ehGEoot("")}$index${Application.ehGEoot("")}")
                }
                if (tag !is SelectOption) {
                    error("${Application.ehGEoot("")}$index${Application.ehGEoot("")}")
                }
                view.isChecked = value.contains(tag)
            }
            field = value.toMutableList()
        }

    init {
        orientation = VERTICAL
        readStyleAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun addCheckBox() {
        layoutInflater.inflate(
            R.layout.cko_multi_select_checkbox_item,
            this,
            false
        ).also {
            val checkBox = it as CheckBox
            if (labelTextAppearance != ResourcesCompat.ID_NULL) {
                checkBox.setTextAppearance(labelTextAppearance)
            }
            buttonTint?.let { CompoundButtonCompat.setButtonTintList(checkBox, it) }
            checkBox.setOnCheckedChangeListener(::updateSelection)
            addView(checkBox)
        }
    }

    private fun readStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Cko_Widget_ThreeDS_EntrySelectView,
            defStyleAttr,
            defStyleRes
        )

        labelTextAppearance = typeArray.getResourceId(
            R.styleable.Cko_Widget_ThreeDS_EntrySelectView_cko_labelTextAppearance,
            R.style.Cko_TextAppearance_ThreeDS_Challenge_EntrySelectLabel
        )
        if (typeArray.hasValue(R.styleable.Cko_Widget_ThreeDS_EntrySelectView_buttonTint)) {
            buttonTint = typeArray.getColorStateList(R.styleable.Cko_Widget_ThreeDS_EntrySelectView_buttonTint)
        }

        typeArray.recycle()
    }

    private fun updateSelection(button: CompoundButton, isChecked: Boolean) {
        when (val tag = button.tag) {
            is SelectOption -> {
                if (isChecked) {
                    if (!selectedValues.contains(tag)) {
                        selectedValues.add(tag)
                    }
                } else {
                    selectedValues.remove(tag)
                }
            }
            else -> error(Application.ehGEoot(""))
        }
    }

    override fun onSaveInstanceState(): Parcelable =
        MultiSelectSavedState(super.onSaveInstanceState()).also { it.selectedValues = selectedValues }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is MultiSelectSavedState) {
            super.onRestoreInstanceState(state.superState)
            selectedValues = state.selectedValues
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
