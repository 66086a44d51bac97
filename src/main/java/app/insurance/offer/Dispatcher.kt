/*
 * Builds RecyclerView-style view holders for insurance offer lists, choosing the layout from the
 * kind passed to the constructor. createHolder inflates a picker header when kind is 15, a
 * list-row card when it is 19, and the FAQ bullet-point item for any other value. Both the
 * picker-header and FAQ paths stop with an exception rather than return a partly built holder. The
 * companion also holds a shared instance and logging helpers that send one message to every
 * registered logging service.
 */
package app.insurance.offer

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.MultiViewHolder
import bulletpoint.ui.BulletPointViewHolder
import app.ids.LayoutIds as BuybackLayoutIds
import app.cache5.ListRowViewHolder
import com.jalnerio.design.system.widget.BulletPointParagraph
import com.jalnerio.design.system.widget.ListRowCardView
import app.permission.CommonUtils
import logging.LogLevel
import logging.LoggingRegistry
import picker.PickerHeaderViewHolder
import app.ui.binding2.TwoTextBinding
import app.productpage.res.LayoutIds as LayoutIds
import app.productpage.res.ViewIds
import app.recycler.ViewHolderFactory
import viewutils.ViewUtils as ViewLookup

// kind selects which view holder createHolder builds.
class Dispatcher(@JvmField val kind: Int) : ViewHolderFactory {
    public companion object {
        @JvmField
        public val INSTANCE: Dispatcher = Dispatcher(27)

        @JvmStatic
        public fun logDebug(message: String, vararg args: Any?) {
            // Each service gets the DEBUG message with its own copy of args and no attributes.
            LoggingRegistry.services.forEach { service ->
                @Suppress("UNCHECKED_CAST")
                service.log(LogLevel.DEBUG, message, args.copyOf() as Array<out Any>, null)
            }
        }

        @JvmStatic
        public fun logWarn(message: String, args: Array<Any?>, attributes: Map<*, *>?) {
            // Same fan-out at WARN level; a null attributes map is passed on as null.
            LoggingRegistry.services.forEach { service ->
                @Suppress("UNCHECKED_CAST")
                service.log(LogLevel.WARN, message, args.copyOf() as Array<out Any>, attributes as Map<String, Any>?)
            }
        }

        @JvmStatic
        public fun createFaqViewHolder(parent: ViewGroup): BulletPointViewHolder {
            val from = CommonUtils.inflaterChecked(parent, "parent", "getContext(...)", "from(...)")
            // attachToRoot is false, so the view is only parented by the caller later. An inflate
            // result of null is reported as a missing root view.
            val view = from.inflate(LayoutIds.item_faq, parent, false) ?: throw NullPointerException("rootView")
            // The FAQ layout's root must be a BulletPointParagraph, otherwise this cast throws
            // ClassCastException.
            val paragraph = view as BulletPointParagraph
            return BulletPointViewHolder(MultiViewHolder(paragraph, paragraph, 17))
        }
    }

    /**
     * Returns as soon as a holder is built. Only the picker-header path can reach the error throw,
     * and only when a child view is missing.
     */
    override fun createHolder(parent: ViewGroup): Any? {
        when (kind) {
            15 -> {
                val inflated = CommonUtils.inflaterChecked(
                    parent,
                    "parent",
                    "getContext(...)",
                    "from(...)"
                ).inflate(LayoutIds.product_customization_picker_header, parent, false)
                val layout = inflated as ConstraintLayout
                // resourceId always holds the id being looked up, so the error below names the
                // first missing view. That is pickerLabel if the label is absent, or pickerLink if
                // only the link is.
                var resourceId = ViewIds.pickerLabel
                val label = ViewLookup.findChildViewById(inflated, resourceId) as TextView?
                if (label != null) {
                    resourceId = ViewIds.pickerLink
                    val link = ViewLookup.findChildViewById(inflated, resourceId) as TextView?
                    if (link != null) {
                        return PickerHeaderViewHolder(
                            TwoTextBinding(
                                layout,
                                label,
                                link,
                                1
                            )
                        )
                    }
                }
                // Reached when either child lookup returned null.
                throw NullPointerException(("Missing required view with ID: " + inflated.resources.getResourceName(resourceId)))
            }
            19 -> {
                val listRowViewHolder = ListRowViewHolder.VIEW_HOLDER_FACTORY
                val view = CommonUtils.inflaterFor(
                    parent,
                    "getContext(...)",
                    "from(...)"
                ).inflate(BuybackLayoutIds.item_buyback_category, parent, false)
                    ?: throw NullPointerException("rootView")
                // The root must be a ListRowCardView. The card is given to MultiViewHolder twice,
                // as in the FAQ path.
                val card = view as ListRowCardView
                return ListRowViewHolder(
                    MultiViewHolder(
                        card,
                        card,
                        14
                    )
                )
            }
            else -> return createFaqViewHolder(parent)
        }
    }
}
