/*
 * Holds ordered items in a mutable ArrayList with data-class equality.
 */
package ordered.items

import java.util.ArrayList

data class Ordered(
    val items: ArrayList<OrderedItem>
)
