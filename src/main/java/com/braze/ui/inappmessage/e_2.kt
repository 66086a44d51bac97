package com.braze.ui.inappmessage

import androidx.core.content.IntentCompat
import app.permissions.ParcelableModel
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import search2.AddressSearchParams

/**
 * Koin parameter producers of the screens' view models, chosen by [kind]. Kind 10 gives the
 * address finder's view model (ViewModelLambda kind 14) the search params its screen was opened
 * with, which travel as the intent's "PARAM_SCREEN_DIRECTION" extra; kind 20 likewise gives the
 * diagnosis host's view model (ViewModelLambda kind 20) its route params (the tests to run).
 */
class e_2(private val kind: Int, private val target: Any) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = when (kind) {
        10 -> {
            val activity = target as BrimeTixActivity
            // A missing extra throws here instead of passing null on.
            val params = IntentCompat.getParcelableExtra(
                activity.intent,
                "PARAM_SCREEN_DIRECTION",
                AddressSearchParams::class.java
            ) ?: throw IllegalStateException("This intent must contain navigation param.")
            parametersOf(params)
        }
        20 -> {
            val activity = target as DiagnosisActivity
            val params = IntentCompat.getParcelableExtra(
                activity.intent,
                "PARAM_SCREEN_DIRECTION",
                ParcelableModel::class.java
            ) ?: throw IllegalStateException("This intent must contain navigation param.")
            parametersOf(params)
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
