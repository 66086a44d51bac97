/*
 * Groups one picker's header, its optional battery option, an optional untyped chip list and its
 * item entries.
 */
package app.product.content

data class PickerUI(
        val headerUI: PickerHeaderUI,
        val batteryUI: PickerBatteryUI?,
        val chips: List<*>?,
        val items: List<PickerItemUI>
)
