package viewmodelproviders

import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import kotlin.jvm.internal.Lambda

/**
 * Owner producers of fragments' view models, picked by [kind]: the view model store owner a
 * fragment's view model lives in. Only kind 9 (BundleBannerFragment, which owns its view model
 * itself) is built by a surviving file; the group's other kinds are lost with it.
 */
class ViewModelProviderLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (kind) {
        9 -> target as BundleBannerFragment
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
