package viewmodels

/**
 * A screen's view model as the base activity and fragment see it: its loading and error states.
 */
typealias BaseViewModel = app.ui.lifecycle.ViewModelSource
