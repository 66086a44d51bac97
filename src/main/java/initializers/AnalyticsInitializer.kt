package initializers

/**
 * Analytics start-up hook. The application resolves it once, right after the analytics components
 * are initialized, so that the single instance exists from then on.
 */
class AnalyticsInitializer
