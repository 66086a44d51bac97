package setup

/**
 * Stand-in for the step that readied the key XorDecoder reads before decoding. It prepares
 * nothing and holds no key, so nothing gets decoded into a working value.
 */
object AppSetup {
    fun prepare() = Unit
}
