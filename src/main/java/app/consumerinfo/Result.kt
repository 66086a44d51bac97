/*
 * Wraps the UiState that CheckoutFormBuilder.buildForm produces.
 */
package app.consumerinfo

import forms.model.UiState

internal data class Result(val uiState: UiState)
