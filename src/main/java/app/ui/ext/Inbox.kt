package app.ui.ext

import app.base.BaseActivity2

/**
 * The inbox's answer to its dismissal. Guess: no body survives and no caller shows an effect; the
 * screen closes itself on its close button.
 */
fun BaseActivity2.inbox() = Unit
