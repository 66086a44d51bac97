package startup

/**
 * Startup settings of a component initializer; the initializers declare no settings of their own.
 */
class InitializerConfig
