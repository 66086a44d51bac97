package lorveria.session

import java.util.UUID

/**
 * Makes the id of a new lorveria session (a random UUID); the client stores it.
 */
class LorveRiaSessionHandler {
    fun create(): String = UUID.randomUUID().toString()
}
