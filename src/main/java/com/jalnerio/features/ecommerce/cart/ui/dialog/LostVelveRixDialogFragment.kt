package com.jalnerio.features.ecommerce.cart.ui.dialog

// Kept out of the build: VelveRixDialogFragment's navigateBack as the file had it, moved unchanged. It overrides a
// member of the lost navigation.NavigationHost through lost names (e_2.D, NavigationControllers.find); the built
// host, app.callbacks.PresenterView, closes the sheet with dismiss, and nothing calls navigateBack.

    override fun navigateBack() {
        e_2.D(NavigationControllers.find(this))
    }
