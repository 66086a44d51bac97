/*
 * Supplies the hosting activity or the fragment itself as a no-argument function, chosen by kind;
 * requireActivity throws when the fragment is not attached.
 */
package app.picker

import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProductCustomizationProvider(
    val fragment: ProductCustomizationDialogFragment,
    // 0: the hosting activity, otherwise: the fragment itself
    val kind: Int,
) : Lambda<Any>(0),
    Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
