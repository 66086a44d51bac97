/*
 * A Material text input layout with a read-only date field that opens a Material date picker when
 * tapped. The picker only opens after setFragmentManager is called, because that call installs the
 * click listener. The picker's range runs from startDate, or the epoch when startDate is null, to
 * endDate, and has no upper bound when endDate is null. The picker preselects displayedDate. A
 * confirmed pick goes to the listener as a Date, but the field text changes only when the caller
 * assigns displayedDate.
 */
package com.jalnerio.design.system.widget.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import dates.formatDate
import java.util.Date
import com.google.android.material.R.attr as AttrRes
import app.palette.DimensionResources
import app.palette.IdResources
import app.capture.ComposeHelpers
import app.resources5.IconResources

/**
 * A simple input layout to choose a date with a picker
 */
class DatePickerInputLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs, AttrRes.textInputStyle) {

    private val dateEditText = TextInputEditText(context, null).apply {
        id = IdResources.dateTxt
        // The field is not focusable and shows no cursor, so a tap reaches the click listener and
        // does not start text editing.
        isFocusable = false
        isCursorVisible = false
    }

    private var onDatePickedListener: (Date) -> Unit = {}
    var displayedDate: Date? = null
        set(value) {
            // The field text follows this value: null gives an empty string, and any other value
            // gives its formatted date.
            field = value

            ComposeHelpers.setTextIfChanged(dateEditText,
                if (value == null) {
                    ""
                } else {
                    value.formatDate(1)
                }
            )
        }

    var startDate: Date? = null
    var endDate: Date? = null

    init {
        // Index 0 places the edit text before the layout's other children.
        addView(
            dateEditText,
            0,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = resources.getDimensionPixelSize(DimensionResources.margin_4dp)
            }
        )

        endIconDrawable = context.getDrawable(IconResources.calendarIcon)
        // Custom end-icon mode makes the layout show the calendar drawable set above.
        endIconMode = END_ICON_CUSTOM
    }

    fun setOnDatePickedListener(callback: (Date) -> Unit) {
        onDatePickedListener = callback
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        // Each call replaces the click listener, and the new listener captures the given fragment
        // manager.
        dateEditText.setOnClickListener { fragmentManager.openDateTimePickerFragment() }
    }

    private fun FragmentManager.openDateTimePickerFragment() {
        val constraintsBuilder = CalendarConstraints.Builder()

        (startDate ?: Date(0L)).time.let {
            constraintsBuilder.setStart(it)
        }

        endDate?.time?.let {
            constraintsBuilder.setEnd(it)
        }

        val datePickerBuilder = MaterialDatePicker
            .Builder
            .datePicker()
            .setCalendarConstraints(constraintsBuilder.build())

        displayedDate?.let { date ->
            datePickerBuilder.setSelection(date.time)
        }

        val picker = datePickerBuilder.build()

        // Only the positive button reports. The selection in millis is wrapped in a Date, and
        // displayedDate is left unchanged.
        picker.addOnPositiveButtonClickListener { millis ->
            onDatePickedListener.invoke(Date(millis))
        }

        // The picker's toString() is used as the fragment tag.
        picker.show(this, picker.toString())
    }
}
