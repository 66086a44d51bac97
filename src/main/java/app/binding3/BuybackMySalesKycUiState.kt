/*
 * Groups the UI states for the banking, identity, birthdate and SSN lines; the SSN line may be
 * null.
 */
package app.binding3

import app.common.AppBarComposables

data class BuybackMySalesKycUiState(
    val bankingLineUiState: AppBarComposables,
    val identityLineUiState: AppBarComposables,
    val birthdateLineUiState: AppBarComposables,
    val ssnLineUiState: AppBarComposables?
)
