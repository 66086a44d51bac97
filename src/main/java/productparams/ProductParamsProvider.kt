package productparams

import androidx.fragment.app.Fragment

/**
 * Owner producers of the product screen's fragments, chosen by [kind]. Kind 18 gives the
 * fragment's host activity, whose view-model store holds the product screen's NavigationViewModel
 * (ViewModelLambda kind 6 resolves it there for BaseProductFragment).
 * Guess: kind 18 is the host activity, so every product fragment shares the activity's instance.
 */
class ProductParamsProvider(private val kind: Int, private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        18 -> fragment.requireActivity()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
