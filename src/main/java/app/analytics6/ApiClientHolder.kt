package app.analytics6

import e7.e_2

/**
 * Holds one client instance passed in by the caller.
 */
class ApiClientHolder(val client: e_2)
