package app.buyback.identity.picker

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner

/**
 * View model of the identity document picker, which FactoryLambda resolves through Koin for
 * BelvoZaPickerFragment. The screen binds its navigation (PresenterCallbacks) and renders its
 * store's state (an IdentityDocumentTypeList, DispatchLambda kind 0); the implementation is lost.
 */
abstract class IdentityPickerViewModel : ViewModel(), PresenterCallbacks, StoreOwner
