package presenter

/**
 * How one presenter view hands over to another (passed to replaceScreen / navigateTo): the
 * presenter callbacks that PresenterView's members take.
 */
typealias Transition = app.callbacks.PresenterCallbacks
