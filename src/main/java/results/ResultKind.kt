package results

/**
 * A kind of screen result that a screen may take over (BaseActivity.canHandle; the payment funnel
 * takes every kind). The type is lost; no caller names a kind. Guess: a marker only.
 */
interface ResultKind
