package app.repository2

import lorveria.LorveRiaClient

/**
 * Holds the lorveria client whose stored opt-in, customer id and session id identify the user in
 * recommendation requests.
 */
class CustomerAndSessionIdProvider internal constructor(internal val client: LorveRiaClient)
