package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.widget.b_2

import androidx.core.view.children
import com.garvatro.threeds.Application
import com.garvatro.threeds.R
import com.garvatro.threedsobfuscation.SelectedValueState
import com.garvatro.threedsobfuscation.SelectableValue

import kotlin.math.abs

internal class SingleSelectView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = R.style.Cko_Widget_ThreeDS_EntrySelectView
) : RadioGroup(context, attrs) {

  private val layoutInflater by lazy { LayoutInflater.from(context) }

  internal var values: List<SelectableValue> = emptyList()
    set(value) {
      field = value
      // Add or remove radio buttons so that there is exactly one per value
      val sizeDifference = value.size - childCount
      if (sizeDifference < 0) {
        removeViews(field.size, abs(sizeDifference))
      } else if (sizeDifference > 0) {
        repeat(abs(sizeDifference)) {
          val button = layoutInflater.inflate(R.layout.cko_single_select_radio_item, this, false) as RadioButton
          val textAppearance = this.textAppearance
          if (textAppearance != 0) {
            button.setTextAppearance(textAppearance)
          }
          val buttonTint = this.buttonTint
          if (buttonTint != null) {
            b_2.c(button, buttonTint)
          }
          addView(button)
        }
      }
      this.children.forEachIndexed { index, view ->
        if (view !is RadioButton) {
          error("${Application.ehGEoot("")}$index${Application.ehGEoot("")}")
        }
        val item = field[index]
        view.tag = item
        view.text = item.label
      }
      // Re-apply the current selection against the new values
      selectedValue?.let { selected ->
        selectedValue = field.firstOrNull { it == selected }
      }
    }

  internal var selectedValue: SelectableValue? = null
    set(value) {
      val selectedViewId: Int = this.children
        .firstOrNull { (it.tag as? SelectableValue ?: error(Application.ehGEoot(""))) == value }
        ?.id
        ?: NO_ID
      suppressCallback = true
      check(selectedViewId)
      suppressCallback = false
      field = value
    }

  internal var textAppearance: Int = 0

  internal var buttonTint: ColorStateList? = null

  private var suppressCallback: Boolean = false

  init {
    this.applyAttributes(attrs, defStyleAttr, defStyleRes)
    setOnCheckedChangeListener(this::handleCheckedChange)
  }

  private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.Cko_Widget_ThreeDS_EntrySelectView,
      defStyleAttr,
      defStyleRes
    ).apply {
      textAppearance = getResourceId(
        R.styleable.Cko_Widget_ThreeDS_EntrySelectView_cko_labelTextAppearance,
        R.style.Cko_TextAppearance_ThreeDS_Challenge_EntrySelectLabel
      )
      if (hasValue(R.styleable.Cko_Widget_ThreeDS_EntrySelectView_buttonTint)) {
        buttonTint =
          getColorStateList(R.styleable.Cko_Widget_ThreeDS_EntrySelectView_buttonTint)
      }
      recycle()
    }
  }

  private fun handleCheckedChange(group: RadioGroup, checkedId: Int) {
    if (!suppressCallback) {
      val checkedValue: SelectableValue? = findViewById<View>(checkedId)
        ?.let { view -> view.tag as? SelectableValue ?: error(Application.ehGEoot("")) }
      selectedValue = checkedValue
    }
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state !is SelectedValueState) {
      super.onRestoreInstanceState(state)
      return
    }
    super.onRestoreInstanceState(state.superState)
    selectedValue = state.selectedValue
  }

  override fun onSaveInstanceState(): Parcelable? {
    return SelectedValueState(super.onSaveInstanceState()).apply {
      selectedValue = this@SingleSelectView.selectedValue
    }
  }
}
