/*
 * Groups the header, item, battery and chip adapters; battery and chip may be null.
 */
package picker

data class PickerAdapters(
    val headerAdapter: PickerListAdapter,
    val pickerItemAdapter: PickerListAdapter,
    val pickerBatteryAdapter: PickerBatteryAdapter?,
    val pickerChipAdapter: PickerListAdapter?
)
