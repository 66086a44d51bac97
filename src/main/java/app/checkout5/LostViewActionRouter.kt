package app.checkout5

// Kept out of the build: ViewActionRouter's kind 6, moved unchanged. It reads the view model's
// stateLiveData and its ClickedProductContext state, of another version; no file holds them.

            // Close the upsell: clear the last clicked item
            6 -> {
                // Nothing happens unless the current state is a ClickedProductContext. Other
                // states, or a null LiveData, are left as they are.
                viewModel.stateLiveData?.run {
                    (value as? ClickedProductContext)?.let {
                        // The state is copied with lastClickedItem cleared, and reset() runs only
                        // after that, only on this branch.
                        value = it.copy(lastClickedItem = null)
                        viewModel.reset()
                    }
                }
            }
