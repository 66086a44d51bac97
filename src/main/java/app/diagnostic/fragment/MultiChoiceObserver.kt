/*
 * Observer for a MultiChoiceTestFragment in which kind decides how the value is read. Kind 0
 * expects an Int and asks UiHelpers to update the view model's selection. Kind 1 renders a
 * MultiChoiceUiState into the title, description and validate button. Any other kind passes a
 * String array to the choices grid.
 */
package app.diagnostic.fragment

import android.view.View
import diagnostic.ui.UiHelpers
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import com.jalnerio.features.diagnostic.widget.MultiChoiceGridLayout

class MultiChoiceObserver(private val btn: MultiChoiceTestFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when {
            kind == 0 -> {
                val value = p1 as Int
                UiHelpers.updateSelection(btn.viewModel, null, null, true, 7)
            }

            kind == 1 -> {
                val value = p1 as diagnostic.ui.MultiChoiceUiState
                val c: bindings.FragmentTestMultichoiceBinding = btn.binding
                c.titleLbl.text = value.title
                c.descriptionLbl.apply {
                    text = value.description
                    // A null or empty description uses GONE rather than INVISIBLE, so the label
                    // takes no layout space.
                    visibility = if (value.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                c.validateBtn.apply {
                    text = value.buttonText
                    isEnabled = value.enabled
                }
            }

            else -> {
                val values = p1 as kotlin.Array<kotlin.String>
                val c: MultiChoiceGridLayout = btn.binding.choicesGrid
                c.setChoices(values)
            }
        }
    }
}
