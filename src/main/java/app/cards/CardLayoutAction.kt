/*
 * Runs one of four actions picked by kind, casting the argument to the type that kind needs: a
 * Card id looked up by index, a facet-id membership test, list attributes added to log parameters,
 * or filling a ViewGroup from items.
 */
package app.cards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list2.LayoutListAdapter
import app.util8.ComposeHost
import app.facet.FilterFacetSelected
import app.logattributes.ListAttributes
import app.logging.util.LogParameters
import app.util.CommonUtils
import com.braze.models.cards.Card

class CardLayoutAction(
    val items: List<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        when (kind) {
            0 -> {
                val i = scope as Int
                (items[i] as Card).id
            }
            1 -> {
                val f = scope as FilterFacetSelected
                // Only facet ids are compared, and an empty items list gives false.
                items.firstOrNull {
                    f.facet.id == (it as FilterFacetSelected).facet.id
                } != null
            }
            2 -> {
                val p = scope as LogParameters
                p.putAttributesFrom(ListAttributes(items, 0))
                Unit
            }
            else -> {
                val group = scope as ViewGroup
                when (group) {
                    is RecyclerView -> {
                        group.adapter = LayoutListAdapter(items)
                    }
                    // A ComposeHost gets nothing; any other group gets each item, a layout
                    // resource id, inflated without attaching and then added in order.
                    !is ComposeHost -> {
                        for (id in items) {
                            val inflater = CommonUtils.inflaterFor(group, "getContext(...)", "from(...)")
                            group.addView(inflater.inflate((id as Number).toInt(), group, false))
                        }
                    }
                }
                Unit
            }
        }
}
