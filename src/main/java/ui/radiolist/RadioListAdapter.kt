/*
 * Shows UiState entries as radio rows. updateItems replaces both the stored list and the adapter's
 * contents. getView fills in each row's title, checked state and icon, and keeps the row binding
 * in the view's tag so that recycled rows reuse it.
 */
package ui.radiolist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import ui.binding.RadioOptionBinding
import com.google.android.gms.internal.measurement.O1_2
import textinput.BrandSuggestionAdapter

class RadioListAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int
) : ArrayAdapter<UiState>(context, resource, textViewResourceId), SpinnerAdapter,
    BrandSuggestionAdapter {

    /**
     * Reading this before updateItems has run throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<UiState>

    fun updateItems(objects: List<UiState>) {
        items = objects
        clear()
        addAll(items)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView = super.getView(position, convertView, parent)
        // With no item at this position, the base row is returned unbound.
        val item = getItem(position) ?: return rootView
        val binding = (rootView.tag as? RadioOptionBinding) ?: RadioOptionBinding.bind(rootView)
            .also { rootView.tag = it }
        with(binding) {
            radio.text = item.title
            radio.isChecked = item.isChecked
            O1_2.D(icon, item.icon)
        }
        return binding.root
    }
}
