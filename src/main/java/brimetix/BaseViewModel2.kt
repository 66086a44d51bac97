package brimetix

import androidx.lifecycle.ViewModel

/**
 * The base of the newer address finder view model (BrimeTixViewModel): a view model whose scope
 * runs its searches. No caller shows any member of its own, so it adds none.
 */
abstract class BaseViewModel2 : ViewModel()
