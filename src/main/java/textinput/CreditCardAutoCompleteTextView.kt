/*
 * Autocomplete field where selecting a brand suggestion clears the text and shows an icon view
 * instead. The view adds that icon view to its parent the first time it is needed and reuses it
 * afterwards. setSelection drives both the text and the icon, and setText and onKeyDown keep
 * typedByUser telling typed input apart from programmatic input. showDropDown reopens the list at
 * the last selected position, but only when no hosting activity is found or the hosting activity
 * is not finishing.
 */
package textinput

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import brands.BrandItem
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import app.palette.DimensionResources
import app.palette.IdResources
import units.dpToPx

/**
 * Auto-complete field that shows a brand icon beside the input when a brand item is selected.
 */
internal class CreditCardAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    /**
     * True after any key press or a filtering setText call, and false after a non-filtering one
     * such as those setSelection makes.
     */
    @JvmField internal var typedByUser = false
    /**
     * Reading this before the first in-range selection throws. For brand items it ends up empty.
     */
    lateinit var currentValue: String
    /**
     * Index of the last in-range selection, starting at 0. showDropDown highlights this position.
     */
    var currentPosition: Int = 0
    var iconImageView: ImageView? = null

    private val activity: Activity?
        get() {
            // Unwraps ContextWrapper layers until an Activity is reached. Any other context kind
            // yields null.
            var context: Context? = context
            while (context != null) {
                when (context) {
                    is Activity -> return context
                    is ContextWrapper -> context = context.baseContext
                    else -> return null
                }
            }
            return null
        }

    override fun setSelection(position: Int) {
        adapter?.apply {
            // Nothing happens when there is no adapter, or when a position is out of range and is
            // not INVALID_POSITION.
            when (position) {
                AdapterView.INVALID_POSITION -> {
                    setText("", false)
                    iconImageView?.visibility = View.GONE
                }
                in 0 until count -> {
                    currentPosition = position
                    currentValue = getItem(position).toString()
                    setText(currentValue, false)
                    iconImageView?.visibility = View.GONE

                    // Only BrandItem values from a BrandSuggestionAdapter switch the field to icon
                    // mode.
                    getItem(position).takeIf { this is BrandSuggestionAdapter && it is BrandItem }
                        ?.let { item ->
                            item as BrandItem
                            currentValue = ""
                            setText("", false) // Hide brand name text

                            val iconHeight =
                                resources.getDimensionPixelSize(DimensionResources.icon_20_size)
                            val iconWidth =
                                resources.getDimensionPixelSize(DimensionResources.icon_36_size)
                            val editTextMinHeight =
                                resources.getDimensionPixelSize(DimensionResources.edittext_min_height)

                            // Without a ViewGroup parent, no icon is created or shown, although
                            // the text is still cleared.
                            val parent = parent as? ViewGroup
                            parent?.apply {
                                if (iconImageView == null) {
                                    iconImageView = ImageView(this@CreditCardAutoCompleteTextView.context).also {
                                        it.id = IdResources.creditCardImageCoBranding
                                        addView(
                                            it,
                                            ViewGroup.MarginLayoutParams(iconWidth, iconHeight).apply {
                                                // The top margin centres the icon on the minimum
                                                // field height. For example, a 48px height and a
                                                // 20px icon give 24 - 10 = 14px.
                                                setMargins(
                                                    8.dpToPx,
                                                    editTextMinHeight / 2 - iconHeight / 2,
                                                    0,
                                                    0
                                                )
                                            }
                                        )
                                    }
                                }
                                iconImageView?.let {
                                    it.visibility = View.VISIBLE
                                    // Passes the icon view and the item's iconUrl to O1_2.D.
                                    O1_2.D(it, item.iconUrl)
                                }
                            }
                        }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        typedByUser = true
        return super.onKeyDown(keyCode, event)
    }

    override fun setText(text: CharSequence?, filter: Boolean) {
        // Records whether this text should be treated as typed, so setSelection's non-filtering
        // calls reset the flag.
        typedByUser = filter
        super.setText(text, filter)
    }

    /**
     * Shows the drop-down unless the hosting [Activity], when one is found, is finishing.
     */
    override fun showDropDown() {
        val activity = activity
        if (activity == null || !activity.isFinishing) {
            super.showDropDown()
            setListSelection(currentPosition)
        }
    }
}
