package com.jalnerio.features.student.offer.ui

/**
 * RendaViaWebDialog's closeScreen, moved out of it unchanged: it overrides a PresenterView member that this
 * version's PresenterView does not declare (its dismiss closes the screen), nothing calls it, and its
 * navigation.findNavigator and ui.navigateBack are in no file. Kept out of the build.
 */
class LostRendaViaWebDialog {

    override fun closeScreen() {
        navigateBack(findNavigator(this))
    }
}
