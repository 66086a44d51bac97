/*
 * A base class whose two untyped fields, value and storage, hold different things depending on
 * which constructor built the object. The combinations are a context with an ItemMap cache for
 * wrapping menu items, a receiver with a ReceiverHost for broadcast registration, a text string,
 * or SparseIntArrays with an IntArray for span lookup. Subclasses supply the intent filter, lookup
 * and span sizes. The methods cast the fields without checking, so each one works only on an
 * object built with the matching constructor.
 */
package app.tasks

import android.content.Context
import android.content.IntentFilter
import android.util.SparseIntArray
import android.view.MenuItem

import collection.ItemMap
import handlers.DefaultHandler
import menu.MenuItemWrapper
import menuitem.CompatMenuItem

/**
 * The members of the R8-merged class app.tasks.DataState that no file calls (androidx.appcompat
 * auto night mode receiver and menu item wrapper, recyclerview span lookup, and the constructors
 * that fill value/storage for them), moved out unchanged; DataState keeps value, storage, its
 * no-argument constructor and refresh(), which DataStoreCore kind 0 calls. Kept out of the build.
 */
abstract class LibraryDataState {
    var value: Any? = null
    var storage: Any? = null

    constructor(context: Context?) {
        value = context
    }

    /**
     * The argument picks the layout. 3 gives two SparseIntArrays, the value one being what
     * clearSpans empties. 5 gives a list holding one DefaultHandler. Any other value gives the
     * two-slot IntArray that updateSpan fills.
     */
    constructor(i: Int) {
        when (i) {
            3 -> {
                value = SparseIntArray()
                storage = SparseIntArray()
            }
            5 -> {
                val arrayList = arrayListOf<Any>()
                storage = arrayList
                arrayList.add(DefaultHandler())
            }
            else -> {
                storage = IntArray(2)
            }
        }
    }

    constructor(host: ReceiverHost?) {
        storage = host
    }


    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, and that case is ignored. value is nulled either way, so the next registration
     * builds a new receiver.
     */
    fun unregister() {
        val receiver = value as DataStoreCore?
        if (receiver != null) {
            try {
                (storage as ReceiverHost).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // Consumir la excepción si el receptor ya estaba desregistrado
            }
            value = null
        }
    }

    abstract fun lookup(key: String?): Any?
    abstract fun createFilter(): IntentFilter

    fun wrapMenuItem(item: MenuItem?): MenuItem? {
        // Items that are not CompatMenuItem, null included, are returned unchanged.
        if (item !is CompatMenuItem) return item

        // The cache is created on first use. Later calls with the same item return the wrapper
        // made the first time.
        if (storage == null) storage = ItemMap(0)

        var wrappedItem = (storage as ItemMap).get(item) as MenuItem?
        if (wrappedItem == null) {
            wrappedItem = MenuItemWrapper(value as Context, item)
            (storage as ItemMap).put(item, wrappedItem)
        }

        return wrappedItem
    }

    fun registerReceiver() {
        // Any previous receiver is removed first, so calling this twice never leaves two
        // registrations.
        this.unregister()
        val filter = this.createFilter()
        // A filter with no actions registers nothing, and since the earlier receiver is already
        // removed, the object ends up unregistered.
        if (filter.countActions() != 0) {
            if (value as DataStoreCore? == null) value = DataStoreCore(0, this)
            (storage as ReceiverHost).context.registerReceiver(value as DataStoreCore, filter)
        }
    }

    /**
     * Reading before any text has been set, or after setting null, throws
     * UninitializedPropertyAccessException.
     */
    fun getText(): String = value as String? ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    fun setText(text: String?) { value = text }

    fun updateSpan(start: Int, end: Int): IntArray? {
        // A negative bound, or start equal to end, gives null. Otherwise the same IntArray is
        // overwritten and returned each time, so an earlier result changes too.
        return if (start < 0 || end < 0 || start == end) null else {
            (storage as IntArray).let { it[0] = start; it[1] = end; it }
        }
    }

    abstract fun getSpanSize(position: Int): Int
    abstract fun getSpanLayout(position: Int): IntArray?
    abstract fun getSpanIndices(position: Int): IntArray?

    fun clearSpans() = (value as SparseIntArray).clear()

    /**
     * Walks all items before position, moving to a new row whenever the running span fills the row
     * exactly or overflows it. With spanCount 3 and sizes [2, 2, 1], item 2 is on row 1: 2, then 4
     * > 3 starts row 1 at 2, and 2 + 1 = 3 fits.
     */
    fun countRows(position: Int, spanCount: Int): Int {
        var row = 0
        var rowSpan = this.getSpanSize(position)
        var tempSpan = 0
        for (i in 0 until position) {
            val span = this.getSpanSize(i)
            tempSpan += span
            if (tempSpan == spanCount) { row++; tempSpan = 0 } else if (tempSpan > spanCount) { row++; tempSpan = span }
        }
        return row + (if (tempSpan + rowSpan > spanCount) 1 else 0)
    }

    fun getRowOffset(position: Int, spanCount: Int): Int {
        var rowSpan = this.getSpanSize(position)

        // An item spanning the full row always starts at offset 0.
        if (rowSpan == spanCount) return 0

        var tempSpan = 0
        for (i in 0 until position) {
            val span = this.getSpanSize(i)
            tempSpan += span
            if (tempSpan == spanCount) tempSpan = 0 else if (tempSpan > spanCount) tempSpan = span
        }

        // With the same walk as countRows, sizes [2, 2, 1] and spanCount 3, item 2 gets offset 2.
        // An item too wide for what is left of the current row moves to offset 0.
        if (rowSpan + tempSpan > spanCount) tempSpan = 0

        return tempSpan
    }
}
