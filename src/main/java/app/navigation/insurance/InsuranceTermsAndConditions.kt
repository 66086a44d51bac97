package app.navigation.insurance

import app.koin.runKoin
import app.nav.market.ArrayCopyBase
import insurance.params.InsuranceParams
import insurance.params.ValueItem

/**
 * Navigation destination for the insurance terms and conditions.
 *
 * @param navParam [InsuranceParams] handed to the screen and to the [ValueItem] resolved through Koin
 */
internal data class InsuranceTermsAndConditions(
    val navParam: InsuranceParams,
) : ValueItem by runKoin(navParam), ArrayCopyBase()
