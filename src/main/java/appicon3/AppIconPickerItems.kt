/*
 * Supplies the per-row content for the app icon picker lists. The lambda gets an item scope, a row
 * index, a composer and change flags, and works out which inputs changed. If nothing changed it
 * can skip. Otherwise it draws items[index] with IconPickerItem, passing the shared click
 * callback. The two variants differ only in the constant key given to Q().
 */
package appicon3

import YK.UiUtilsKt
import kotlin.jvm.internal.Lambda
import app.icon3.AppIconItem

// Item content of the app icon picker lists; [variant] selects the list the items belong to.
class AppIconPickerItems(
    @JvmField val items: ArrayList<AppIconItem>,
    @JvmField val onItemClick: (AppIconItem) -> Unit,
    @JvmField val variant: Int,
) : Lambda<Any>(4), pR.d_2<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Both branches run the same steps. Only the key passed to Q() differs, so a change to one
        // branch should be copied to the other.
        when (variant) {
            0 -> {
                val itemScope = p1 as G0.l_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Z0.l_2
                val changed = (p4 as Number).toInt()
                // If `changed` has neither of bits 0x6 set, those bits are taken from
                // f(itemScope): 4 when it returns true, 2 otherwise.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Z0.p_2).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // In the same way, bits 0x30 come from d(index) when the caller left them unset:
                // 32 if it returns true, 16 otherwise.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Z0.p_2).d(index)) 32 else 16)
                }
                // Skips the item when neither the scope nor the index changed.
                if ((dirty and 0x93) == 146 && (composer as Z0.p_2).x()) {
                    composer.K()
                } else {
                    // `index` must lie within `items`. A row index outside the list throws instead
                    // of drawing.
                    val item = items[index]
                    val composerImpl = composer as Z0.p_2
                    // Q() with this key and p(false) enclose the IconPickerItem call. Keep them
                    // paired in this order.
                    composerImpl.Q(1436039338)
                    UiUtilsKt.IconPickerItem(item, onItemClick, null, composerImpl, 0)
                    composerImpl.p(false)
                }
            }
            else -> {
                val itemScope = p1 as G0.l_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Z0.l_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Z0.p_2).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Z0.p_2).d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as Z0.p_2).x()) {
                    composer.K()
                } else {
                    val item = items[index]
                    val composerImpl = composer as Z0.p_2
                    composerImpl.Q(1435691146)
                    UiUtilsKt.IconPickerItem(item, onItemClick, null, composerImpl, 0)
                    composerImpl.p(false)
                }
            }
        }
        return Unit
    }
}
