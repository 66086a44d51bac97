/*
 * A composite phone-number field: a country dial-code dropdown next to a text field, with a shared
 * description line below them. Once the view is attached, the country list is loaded on the IO
 * dispatcher and a default country is selected. Each selection puts a fresh formatting watcher for
 * that country on the text field and re-applies the stored number. Helper and error text share the
 * description view, and the error takes precedence. The selected index, the number and the country
 * list survive save and restore, and a restored list is reused instead of being loaded again.
 */
package com.jalnerio.design.system.widget.textfield

import a11y.applyAccessibilityRole
import app.accessibility.AccessibilityRole
import android.content.Context
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ui.binding.RendaViaBinding
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputEditText
import dispatchers.DispatcherProvider
import countries.getCountryName
import phone.dial.CountryDialAdapter
import phone.dial.DialCountry
import phone.dial.PhoneNumberFormattingWatcher
import phone.dial.PhoneNumberTextInputState as PhoneNumberInputState
import inputs.applyError
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.view.doOnAttach
import org.koin.core.context.GlobalContext
import app.palette.DimensionResources
import app.palette.IdResources
import app.palette.LayoutResources
import app.palette.StyleResources
import app.palette.StyleableIds
import app.phone.loadCallingCodes
import app.phone.TextChangeListener
import app.phone.TextWatcherHandler
import phone.PhoneUtils
import app.resources5.ResourceIds

class PhoneNumberTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Both dependencies are lazy Koin injections from the global container, so Koin must be
     * started before they are first read.
     */
    internal val phoneUtils: PhoneUtils by GlobalContext.get().inject()
    private val dispatchersProvider: DispatcherProvider by GlobalContext.get().inject()
    private val binding: RendaViaBinding
    private var countries: List<DialCountry> = emptyList()
    private val spinnerAdapter: CountryDialAdapter by lazy { CountryDialAdapter(context) }
    /**
     * -1 means no selection. selectedItem then returns null, because runCatching turns the failed
     * index lookup into null.
     */
    private var selectedIndex = -1
    internal val selectedItem: DialCountry?
        get() = runCatching { countries[selectedIndex] }.getOrNull()
    private var helperText: CharSequence? = null
    private var errorText: CharSequence? = null
    internal var phoneNumber: CharSequence = ""
    internal var notifyTextChanges = true
    private var phoneTextWatcher: PhoneNumberFormattingWatcher? = null
    internal var phoneFieldListener: TextChangeListener? = null

    val codeAreaSpinner: SelectTextInputLayout
        get() = binding.content as SelectTextInputLayout

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating into this layout adds the layout's children directly to this view.
        inflater.inflate(LayoutResources.view_phone_number_textinput_layout, this)
        val helperTxt = ViewBindings.findChildViewById<TextView>(this, IdResources.helperTxt)
        val input = ViewBindings.findChildViewById<TextInputLayout>(this, IdResources.input)
        val spinner = ViewBindings.findChildViewById<SelectTextInputLayout>(this, IdResources.spinner)
        val title = ViewBindings.findChildViewById<TextInputEditText>(this, IdResources.txt)
        // All four child views are required. The first missing one, checked in this order, is
        // named in the exception.
        if (helperTxt == null || input == null || spinner == null || title == null) {
            val missingId = when {
                helperTxt == null -> IdResources.helperTxt
                input == null -> IdResources.input
                spinner == null -> IdResources.spinner
                else -> IdResources.txt
            }
            throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(missingId)}"
            )
        }
        val viewBinding = RendaViaBinding(this, helperTxt, input, spinner, title, 4)
        binding = viewBinding
        spinner.applyAccessibilityRole(AccessibilityRole.Spinner)
        spinner.setAdapter(spinnerAdapter)
        // A tap on a dropdown row goes through onSpinnerItemSelected, which also notifies
        // phoneFieldListener.
        spinner.setOnItemClick { position, _ -> onSpinnerItemSelected(position as Int) }
        val styled = context.obtainStyledAttributes(
            attrs,
            StyleableIds.PhoneNumberTextInputLayout,
            0,
            0
        )
        setTextHelper(styled.getString(StyleableIds.PhoneNumberTextInputLayout_helperText))
        input.hint = styled.getString(StyleableIds.PhoneNumberTextInputLayout_hintText)
        input.setEndIconVisible(
            styled.getBoolean(
                StyleableIds.PhoneNumberTextInputLayout_endIconEnabled,
                false
            )
        )
        // The typed array is recycled only after every attribute has been read from it.
        styled.recycle()
        title.addTextChangedListener(TextWatcherHandler(0, this))
        input.translationX = -resources.getDimension(DimensionResources.input_stroke_width)
        input.boxStrokeColor = MaterialColors.getColor(input.context, ResourceIds.border_action_default_low, 0)
        spinner.boxStrokeColor = MaterialColors.getColor(spinner.context, ResourceIds.border_action_default_low, 0)
        // Loading needs a lifecycle scope, so when not yet attached it waits for the attach event
        // (doOnAttach runs at once when the view is already attached).
        doOnAttach { findViewTreeLifecycleOwner()?.lifecycleScope?.launch { refreshCountries() } }
        // labelFor links the description text to the phone field for accessibility services.
        helperTxt.labelFor = title.id
    }

    /**
     * Unlike a plain setSelection, this path reports the chosen dial code and the current number
     * to phoneFieldListener. Nothing is reported when the index does not resolve to a country.
     */
    private fun onSpinnerItemSelected(position: Int) {
        setSelection(position)
        val selected = this.selectedItem ?: return
        phoneFieldListener?.onTextChanged(selected.dialCode, phoneNumber)
    }

    /**
     * Runs loadCallingCodes on the IO dispatcher and assigns the result on the caller's context.
     */
    suspend fun loadCountries() {
        countries = withContext(dispatchersProvider.io) {
            loadCallingCodes()
        }
    }

    /**
     * Loads only when the list is empty, so a restored or already loaded list is reused. It then
     * refills the adapter and reselects a country.
     */
    suspend fun refreshCountries() {
        if (countries.isEmpty()) {
            loadCountries()
        }
        spinnerAdapter.clear()
        spinnerAdapter.addAll(countries)
        // The default is the first country whose code matches the locale's country, ignoring case.
        // For example, with a locale country of "de", a country coded "DE" matches. With no match,
        // -1 is raised to 0, the first country.
        val defaultIndex = countries.indexOfFirst {
            it.countryCode.equals(
                other = Locale.getDefault().country,
                ignoreCase = true
            )
        }.coerceAtLeast(0)
        // A previously selected country wins over the locale's default
        val newIndex = selectedIndex.takeIf { it != -1 } ?: defaultIndex
        setSelection(newIndex)
    }

    /**
     * -1 returns early and leaves the selection and watcher untouched. Any other index must lie
     * within countries, or the lookup throws.
     */
    private fun setSelection(position: Int) {
        if (position == -1) return
        val country = countries[position]
        selectedIndex = position
        codeAreaSpinner.setSelection(position)
        // The previous formatting watcher is removed before the new one is added, so only one
        // country's formatting is active at a time.
        phoneTextWatcher?.let { (binding.title as TextView).removeTextChangedListener(it) }
        val watcher = PhoneNumberFormattingWatcher(country.countryCode)
        phoneTextWatcher = watcher
        (binding.title as TextView).addTextChangedListener(watcher)
        setPhoneText(phoneNumber)
        codeAreaSpinner.apply {
            setAutoCompleteTextViewText(country.formatDialCode())
            setAutoCompleteTextDescription(
                "${country.formatDialCode()}, ${getCountryName(country.countryCode)}"
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Width is known only after layout, so the dropdown width is updated on every layout pass
        // to match this view.
        codeAreaSpinner.dropDownWidth = width
    }

    fun setOnPhoneFieldChanged(listener: TextChangeListener) {
        phoneFieldListener = listener
    }

    fun setOnPhoneFieldFocusChanged(listener: View.OnFocusChangeListener) {
        binding.title.onFocusChangeListener = listener
    }

    /**
     * After a restore, countries is non-empty, so the next refreshCountries skips loading and
     * reselects the saved index.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is PhoneNumberInputState) {
            selectedIndex = state.currentDialCodeIdx
            phoneNumber = state.currentPhoneNumber
            countries = state.items
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        // The full country list is saved along with the index and the number.
        return PhoneNumberInputState(selectedIndex, phoneNumber, countries, state)
    }

    /**
     * Works asynchronously in the view's lifecycle scope, and does nothing if no lifecycle owner
     * is found. code is a calling code matched per country through phoneUtils. For example, 49
     * selects the first country whose region has that code. A null code or no match gives -1,
     * which keeps the country chosen by refreshCountries. phoneFieldListener is not notified on
     * this path.
     */
    fun dispatchPhoneChange(number: CharSequence, code: Int?) {
        val update: suspend () -> Unit = {
            refreshCountries()
            val index = code?.let { callingCode ->
                countries.indexOfFirst {
                    phoneUtils.getCountryCodeForRegion(it.countryCode) == callingCode
                }
            } ?: -1
            setSelection(index)
            setPhoneText(number)
        }
        findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch { update() }
        }
    }

    fun setHintText(text: CharSequence?) {
        (binding.button as TextInputLayout).hint = text
    }

    /**
     * The helper text is always stored, but it is shown only while no error is set. A null helper
     * hides the description view.
     */
    fun setTextHelper(text: CharSequence?) {
        helperText = text
        if (errorText == null) {
            (binding.description as TextView).apply {
                isVisible = text != null
                setText(text)
                setTextAppearance(StyleResources.TextInputHelperStyle)
            }
        }
    }

    /**
     * A non-null error replaces the helper in the description view and uses the error style. Null
     * restores the stored helper.
     */
    fun setTextError(text: CharSequence?) {
        errorText = text
        (binding.button as TextInputLayout).apply {
            applyError(this, text)
            getChildAt(1)?.visibility = View.GONE
        }
        codeAreaSpinner.apply {
            applyError(this, text)
            getChildAt(1)?.visibility = View.GONE
        }
        if (text != null) {
            (binding.description as TextView).apply {
                isVisible = true
                setText(text)
                setTextAppearance(StyleResources.TextInputErrorStyle)
            }
        } else {
            setTextHelper(helperText)
        }
    }

    /**
     * notifyTextChanges is false only while this method writes the field. The text is written only
     * when the value stripped of separators differs from phoneNumber. For example, "555 1234"
     * strips to "5551234" and is skipped if phoneNumber already equals "5551234".
     */
    private fun setPhoneText(value: CharSequence) {
        notifyTextChanges = false
        val sanitizedValue = PhoneNumberUtils.stripSeparators(value.toString())
        if (sanitizedValue != phoneNumber) {
            (binding.title as TextView).setText(value)
        }
        notifyTextChanges = true
    }
}
