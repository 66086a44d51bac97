package arguments

/**
 * The default value app.navigation.config.DefaultValueNavArgument gives its nav argument; no file
 * shown implements it, so it declares only the member that caller reads.
 */
interface ArgumentDefault {
    /** Guess: typed Any?, as the one caller only stores it as a nav argument's default value. */
    val value: Any?
}
