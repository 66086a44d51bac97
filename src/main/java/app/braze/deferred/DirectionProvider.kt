package app.braze.deferred

import android.os.Parcelable
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment
import org.koin.core.parameter.parametersOf
import androidx.core.os.BundleCompat
import app.buyback.params.BuybackParams as ConfirmationDirection
import app.buyback.params.SwapFlowParams as KycDirection
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import androidx.core.content.IntentCompat

// Provides a value (navigation params, views, analytics maps, ...) or runs an action; [type] selects which.
class DirectionProvider(
    val type: Int,
    val owner: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        val target = owner
        // Each type number selects one branch; any other number throws (the appearance-question
        // branch it used to reach is kept out of the build with the kinds no file creates).
        return when (type) {
            // Types 0 to 2 (the Braze SDK's own log lambdas) live in the kept-out library part
            // (outside the build) and no app code creates them.
            0, 1, 2 -> throw IllegalArgumentException("Unknown direction type $type")
            // Kinds no file creates (screen-argument and view-model providers) live in the kept-out
            // part of this class (outside the build).
            4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25, 26, 27 -> throw IllegalArgumentException("Unknown kind $type")
            28 -> {
                val fragment = target as FilterEditSingleFragment
                // The activity's filter view model: reading fragment.viewModel here would re-enter its own lazy.
                // Guess: its selected filters are the set kind 7 takes first.
                val selected = fragment.filtersViewModel.getSelectedFilters()
                val bundle = fragment.requireArguments()
                // The key here is "PARAMS", not the screen-direction key used by the other
                // branches.
                val parcelable = BundleCompat.getParcelable(bundle, "PARAMS", Parcelable::class.java) as Parcelable?
                    ?: throw IllegalArgumentException("arguments doesn't contain PARAMS")
                parametersOf(selected, parcelable)
            }
            3 -> {
                val intent = (target as BuybackConfirmationActivity).intent
                // A missing direction extra throws instead of returning null, so the screen cannot
                // start without its navigation param.
                val parcelable = IntentCompat.getParcelableExtra(
                    intent,
                    "PARAM_SCREEN_DIRECTION",
                    ConfirmationDirection::class.java,
                ) as Parcelable?
                    ?: throw IllegalStateException("This intent must contain navigation param.")
                parametersOf(parcelable)
            }
            23 -> {
                val intent = (target as BuybacKycActivity).intent
                val parcelable = IntentCompat.getParcelableExtra(
                    intent,
                    "PARAM_SCREEN_DIRECTION",
                    KycDirection::class.java,
                ) as Parcelable?
                    ?: throw IllegalStateException("This intent must contain navigation param.")
                parametersOf(parcelable)
            }
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
