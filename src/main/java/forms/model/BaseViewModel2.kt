package forms.model

/**
 * A field of the checkout user info form ([UiState.fields]): the tax id or the birth date.
 */
sealed class BaseViewModel2
