/*
 * Shows a spinner with two gender choices. The adapter keeps a list of Gender values and adds
 * their localized labels in the same order, so a spinner position maps back to a Gender. The click
 * callback and the preselection both use indexes into that list.
 */
package com.jalnerio.shared.components.user.identity

import adapter.FilterableAdapter
import android.content.Context
import android.util.AttributeSet
import com.jalnerio.R
import com.jalnerio.design.system.widget.textfield.spinner.SpinnerTextInputLayout
import gender.Gender

class UserGenderSpinnerLayout(context: Context, attrs: AttributeSet?) : SpinnerTextInputLayout(context, attrs, R.attr.spinnerTextInputStyle) {

    private val genderAdapter = GenderAdapter(context)

    init {
        setAdapter(genderAdapter)
    }

    fun setOnGenderItemSelected(callback: (Gender) -> Unit) {
        // A position outside the list is ignored, and the callback is not called.
        setOnItemClickAction { position, _ ->
            genderAdapter.genders.getOrNull(position)?.let(callback)
        }
    }

    fun setSelectedGender(gender: Gender?) {
        // A null gender, or one that is not in the list, gives an index of -1.
        setSelection(genderAdapter.genders.indexOf(gender))
    }

    private class GenderAdapter(context: Context) : FilterableAdapter<CharSequence>(context, layoutRes = R.layout.item_spinner) {

        val genders = listOf(
            Gender.MALE,
            Gender.FEMALE
        )

        init {
            addAll(
                genders.map {
                    // The else branch can only be reached if the genders list gains a value other
                    // than MALE or FEMALE.
                    when (it) {
                        Gender.MALE -> context.getString(R.string.form_civility_mr)
                        Gender.FEMALE -> context.getString(R.string.form_civility_mme)
                        else -> throw UnsupportedOperationException()
                    }
                }
            )
        }
    }
}
