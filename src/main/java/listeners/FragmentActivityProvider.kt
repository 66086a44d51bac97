package listeners

import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment

import kotlin.jvm.internal.Lambda

// Kind 0 supplies the fragment's activity; any other kind supplies the fragment itself.
class FragmentActivityProvider(
    @JvmField val fragment: FilterEditPriceFragment,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The arity passed to Lambda is zero, matching Function0; kind never changes after
     * construction.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
