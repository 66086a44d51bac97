/*
 * Describes a picker header by its id, optional tracking id, label and optional link, and provides
 * a check for whether two headers show the same content.
 */
package app.product.content

data class PickerHeaderUI(
        val id: String,
        val trackingId: String?,
        val label: String,
        val pickerLink: PickerLink?) {
            /**
             * Returns true only when id, trackingId, label and the link label all match. The
             * link's click callback is never compared, so two headers that differ only in that
             * callback count as equal, and so do two headers with no link.
             */
            fun isSameContent(
                newItem: PickerHeaderUI
            ): Boolean {
                if (newItem.id == id) {
                    if (newItem.trackingId == trackingId) {
                        if (newItem.label == label) {
                            if (newItem.pickerLink?.label == pickerLink?.label) {
                                return true
                            }
                        }
                    }
                }
                return false
            }
        }
