/*
 * Shows a spinner of countries taken from LocaleCountries. The country items are built on first
 * access, which happens in init when the adapter is filled. Labels are added in the same order as
 * the items, so a spinner position maps back to a CountryItem.
 */
package com.jalnerio.shared.components.user.identity

import adapter.FilterableAdapter
import android.content.Context
import android.util.AttributeSet
import com.jalnerio.R
import com.jalnerio.design.system.widget.textfield.spinner.SpinnerTextInputLayout
import country.CountryItem
import locale.LocaleCountries
import org.koin.core.context.GlobalContext

class UserNationalitySpinnerLayout(context: Context, attrs: AttributeSet?) : SpinnerTextInputLayout(context, attrs, R.attr.spinnerTextInputStyle) {

    /**
     * The dependency is resolved from the global Koin container on first access, which happens in
     * init. Koin must therefore be started before this view is constructed.
     */
    private val getLocaleCountries: LocaleCountries by GlobalContext
        .get()
        .inject()

    private val items: List<CountryItem> by lazy { getLocaleCountries.getAll().map { CountryItem(it.label(), it.code()) } }

    init {
        FilterableAdapter<CharSequence>(context, layoutRes = R.layout.item_spinner).also {
            setAdapter(it)
            it.addAll(
                items.map { country ->
                    country.label
                }
            )
        }
    }

    fun setOnCountryItemSelected(callback: (CountryItem) -> Unit) {
        setOnItemClickAction { position, _ ->
            items.getOrNull(position)?.let(callback)
        }
    }

    fun setSelectedItem(countryCode: String?) {
        // Items are matched by country code. A null or unknown code gives an index of -1.
        setSelection(items.indexOfFirst { it.code == countryCode })
    }
}
