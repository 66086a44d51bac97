package app.startup2

/**
 * The name part of [Component], declared in Kotlin so that the components (Kotlin classes) can
 * give it as `override val name`; Component's getName is this property's getter.
 */
interface ComponentName {
    val name: String
}
