/*
 * Shows DialCountry items as spinner rows, each with the normalized country code and the
 * plus-prefixed dial code. Each row's view binding is kept as the view's tag, so a recycled
 * convertView reuses that binding instead of being inflated again.
 */
package phone.dial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import country.normalize
import ui.R
import ui.databinding.ItemSpinnerPhoneDialBinding

internal class CountryDialAdapter(context: Context) : ArrayAdapter<DialCountry>(context, 0) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemSpinnerPhoneDialBinding
        val tag = convertView?.tag
        if (tag is ItemSpinnerPhoneDialBinding) {
            binding = tag
        } else {
            // Inflated without attaching, because the spinner adds the returned root itself.
            val res = inflater.inflate(R.layout.item_spinner_phone_dial, parent, false)
            binding = ItemSpinnerPhoneDialBinding.bind(res)
            res.tag = binding
        }
        val item = getItem(position)
        // A null item leaves the row's earlier text and divider in place.
        if (item != null) {
            binding.spinnerCountryName.text = item.countryCode.normalize()
            binding.spinnerCountryCode.text = item.formatDialCode()
            // The last row has no divider below it
            binding.spinnerCountryDivider.visibility = if (position >= this.count - 1) View.GONE else View.VISIBLE
        }
        return binding.root
    }
}
