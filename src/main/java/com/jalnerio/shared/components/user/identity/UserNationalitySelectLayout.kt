/*
 * A select field that lists countries from a Koin-injected use case and reports selections as
 * country items. Labels go into the adapter in list order, so a spinner position indexes straight
 * into the same country list for both the selection callback and preselection by code.
 */
package com.jalnerio.shared.components.user.identity

import adapters.SpinnerAdapter
import android.content.Context
import android.util.AttributeSet
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import countries.CountryItem
import locale.GetLocaleCountries
import org.koin.core.context.GlobalContext
import designsystem.R as DesignR

public class UserNationalitySelectLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : SelectTextInputLayout(
  context,
  attrs,
  DesignR.attr.selectTextInputStyle
) {

  private val getLocaleCountries: GetLocaleCountries by GlobalContext.get().inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

  private val items: List<CountryItem> by lazy {
    getLocaleCountries()
  }

  public fun setOnCountryItemSelected(callback: (CountryItem) -> Unit) {
    setOnItemSelected { position, _ ->
      items.getOrNull(position)?.let {
        callback(it)
      }
    }
  }

  public fun setSelectedItem(code: String?) {
    // indexOfFirst gives -1 when no country matches, including when the code is null.
    val position = items.indexOfFirst { it.code == code }
    setSelection(position)
  }

  init {
    SpinnerAdapter(context, DesignR.layout.item_spinner).let {
      setAdapter(it)
      it.addAll(items.map { item -> item.label })
    }
  }
}
