package endpoint

/**
 * Marks a Retrofit endpoint that is called without the user's session.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EndpointMarker
