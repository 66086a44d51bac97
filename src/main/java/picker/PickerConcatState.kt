/*
 * Pairs a ConcatAdapter with an insertion-ordered map of adapters keyed by any object.
 */
package picker

import androidx.recyclerview.widget.ConcatAdapter

class PickerConcatState(val concatAdapter: ConcatAdapter) {
    val adaptersByKey = LinkedHashMap<Any, Any>()
}
