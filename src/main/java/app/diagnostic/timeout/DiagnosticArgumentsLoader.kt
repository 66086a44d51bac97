/*
 * Supplies one value to a timeout bottom-sheet fragment, chosen by index. Index 0 reads the
 * feature array and index 1 reads the test variant from the fragment's arguments. Any other index
 * builds Koin parameters from the fragment's own fields.
 */
package app.diagnostic.timeout

import android.os.Build
import app.timeout.AccelerometerTestVariant
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import org.koin.core.parameter.parametersOf
import diagnostic.model.DeviceFeature

internal class DiagnosticArgumentsLoader(
    private val fragment: TimeoutBottomSheetDialogFragment,
    private val index: Int,
) : () -> Any? {

    override fun invoke() = when (index) {
        // From TIRAMISU on, the typed getSerializable overload is used. Older versions use the
        // untyped call with a safe cast, so a value of the wrong type becomes null and leads to
        // the exception below.
        0 -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.requireArguments().getSerializable(":ARG_DIAGNO_TESTS", Array<DeviceFeature>::class.java)
        } else {
            fragment.requireArguments().getSerializable(":ARG_DIAGNO_TESTS") as? Array<DeviceFeature>
        }) ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNO_TESTS")
        1 -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.requireArguments().getSerializable(":ARG_TIMEOUT_VAR", AccelerometerTestVariant::class.java)
        } else {
            fragment.requireArguments().getSerializable(":ARG_TIMEOUT_VAR") as? AccelerometerTestVariant
        }) ?: throw IllegalArgumentException("arguments doesn't contain :ARG_TIMEOUT_VAR")
        else -> parametersOf(
            fragment.diagnostic,
            fragment.diagnosticTestTypes,
            fragment.timeoutUiVariation
        )
    }
}
