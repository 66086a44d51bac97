package fileinfo

/**
 * State of the checkout recap screen: the loaded recap ([CheckoutRecapSuccessState]) or an error
 * ([Error]).
 *
 * Its subclasses only call its no-argument constructor; no caller shows members of it, so it
 * declares none.
 */
abstract class CheckoutRecapUiState
