package presentation

/**
 * Shows a screen's errors; base screens return none of their own.
 */
interface ErrorPresenter
