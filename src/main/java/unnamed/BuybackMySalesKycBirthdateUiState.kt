/*
 * Screen state: subtitle, the chosen birthdate (null if none), the allowed date bounds and the
 * button state.
 */
package unnamed

import app.util3.RevolveButtonViewState
import java.util.Date

internal data class BuybackMySalesKycBirthdateUiState(
    val subtitle: String,
    val birthdate: Date?,
    val minBirthdate: Date,
    val maxBirthdate: Date,
    val buttonState: RevolveButtonViewState
)
