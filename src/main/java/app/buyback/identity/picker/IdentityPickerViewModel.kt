package app.buyback.identity.picker

import app.buyback.viewmodel.BaseViewModel

/**
 * View model of the identity document picker, which FactoryLambda kind 18 resolves through Koin for
 * BelvoZaPickerFragment. The screen binds its navigation (PresenterCallbacks) and renders its
 * store's state (an IdentityDocumentTypeList, DispatchLambda kind 0). Its implementation is
 * app.buyback.viewmodel.ResourceViewModel (DefinitionLambda kind 23), registered under this class by
 * app/di18 DiModuleInitializer kind 2 (the first commit's lost viewmodel.ViewModelBase there).
 */
abstract class IdentityPickerViewModel : BaseViewModel()
