package app.state7

/**
 * State of the identity number screen: loading, or which identity form to show.
 */
interface UpdateState
