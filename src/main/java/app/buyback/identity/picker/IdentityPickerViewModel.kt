package app.buyback.identity.picker

import androidx.lifecycle.ViewModel

/**
 * View model of the identity document picker, which FactoryLambda resolves through Koin for
 * BelvoZaPickerFragment; no caller shows members, so it declares none.
 */
abstract class IdentityPickerViewModel : ViewModel()
