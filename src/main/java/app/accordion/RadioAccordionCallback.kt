/*
 * Function over a RadioAccordionView: kind 0 fires its click listener, if one is set, and returns
 * Unit, while any other kind returns its expanded view.
 */
package app.accordion

import android.content.Context
import android.view.View
import com.jalnerio.design.system.widget.accordion.RadioAccordionView

class RadioAccordionCallback(
    val accordion: RadioAccordionView,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as Boolean
                accordion.onClickListener?.onClick(accordion)
                Unit
            }
            else -> {
                value as Context
                val child = RadioAccordionView.getExpandedViewOf(accordion)
                // A null expanded view falls back to an empty View built from the accordion's
                // context, not from the argument.
                child ?: View(accordion.context)
            }
        }
    }
}
