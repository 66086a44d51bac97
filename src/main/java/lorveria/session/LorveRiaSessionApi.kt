package lorveria.session

/**
 * The stored lorveria session: its id (null until one is stored) and the opt-in flag.
 */
interface LorveRiaSessionApi {
    var ebSessionId: String?

    var isOptIn: Boolean
}
