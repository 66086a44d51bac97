package cart.ui.setup

// Kept out of the build: ActivityViewModelLazy's other index, moved unchanged. It resolves the
// revamped (Compose) cart's view model, whose screen is of another version (LostCartActivity.kt).

            else ->
                resolveViewModel(
                    CartScreenViewModel::class,
                    activity.viewModelStore,
                    null,
                    activity.defaultViewModelCreationExtras,
                    null,
                    activity.getKoinScope(),
                    null
                )
