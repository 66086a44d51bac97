/*
 * Holds a BatteryPickerView so the battery adapter can bind it.
 */
package picker

import androidx.recyclerview.widget.RecyclerView
import app.picker.BatteryPickerView

class PickerBatteryViewHolder(val view: BatteryPickerView) : RecyclerView.ViewHolder(view)
