/*
 * Binds each PickerBatteryUI item to a BatteryPickerView held in a PickerBatteryViewHolder. It
 * copies the enabled, checked, toggle and title state onto the view and sends link clicks and
 * check changes back to the item's callbacks. Every position reports the same view type, and
 * onCreateViewHolder ignores viewType and builds a fresh BatteryPickerView each time. The DiffUtil
 * callback passed in decides item identity, and the companion supplies one.
 */
package picker

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.capture.ComposeHelpers
import app.messages2.SummaryDiffCallback
import app.picker.BatteryPickerView
import app.product.content.PickerBatteryUI
import app.resources5.ResourceIds
import com.google.android.material.color.MaterialColors

/**
 * Adapter for the battery picker card.
 */
class PickerBatteryAdapter(config: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(config) {

    /**
     * One constant view type for every position, so any holder this adapter creates can be reused
     * for any of its items.
     */
    override fun getItemViewType(position: Int): Int = 2099532657

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items must be PickerBatteryUI and holders PickerBatteryViewHolder, otherwise these casts
        // throw ClassCastException.
        val batteryPickerUi = getItem(position) as PickerBatteryUI
        with(holder as PickerBatteryViewHolder) {
            view.isEnabled = batteryPickerUi.enabled
            view.isChecked = batteryPickerUi.isChecked
            view.disableToggle = batteryPickerUi.disableToggle
            view.title = batteryPickerUi.titleText
            // Wraps onLinkClicked so it returns Unit for the click lambda passed at the end of
            // setLinkifiedText.
            val listener = {
                batteryPickerUi.onLinkClicked()
                Unit
            }
            with(batteryPickerUi.linkText) {
                // A blank link text hides the link view; the else branch sets it back to
                // visible, so a recycled holder that once hid it shows it again.
                if (isBlank()) {
                    view.binding.batteryLink.visibility = View.GONE
                } else {
                    view.binding.batteryLink.visibility = View.VISIBLE
                    // The same link text is passed as both text arguments, and 0 is the fallback
                    // value for the color lookup.
                    ComposeHelpers.setLinkifiedText(
                        view.binding.batteryLink,
                        this,
                        this,
                        MaterialColors.getColor(view.context, ResourceIds.text_static_default_hi, 0),
                        { listener() }
                    )
                }
            }
            // The listener is replaced on every bind, so a recycled view reports changes to the
            // item it currently shows.
            view.setOnCheckedChangedListener {
                batteryPickerUi.onCheckedChanged(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val batteryPickerView = BatteryPickerView(parent.context)
        return PickerBatteryViewHolder(batteryPickerView)
    }

    companion object {
        @JvmField
        val diffCallback = SummaryDiffCallback(9)
    }
}
