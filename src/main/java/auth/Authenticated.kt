package auth

/**
 * Marks a Retrofit endpoint that needs the signed-in user's session.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Authenticated
