package app.state7

/**
 * The result of checking an entered SSN: [ValidSsnNumber] with the number, or [InvalidSsnState].
 */
interface ValidSsnState
