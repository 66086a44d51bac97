package cache

/**
 * Marks a Retrofit endpoint whose response may be served from the HTTP cache.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Cacheable
