package app.common

import app.serialization.dismissSheet

/**
 * Closes the sheet shown for this view model, without a result, before it sends its own result
 * or event (the address finder's pick, the price filter's immediate input).
 * Guess: the same as [dismissSheet], the one close-without-result hook the view models have.
 */
fun Any?.hideBottomSheet() = dismissSheet()
