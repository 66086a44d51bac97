package recyclerlists

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The defaults a screen's list starts with: a vertical layout, when it has none yet.
 */
fun applyListDefaults(list: RecyclerView) {
    if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
}
