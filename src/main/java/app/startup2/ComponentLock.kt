package app.startup2

/**
 * The lock that ComponentInitializer.getInstance holds while it creates the single instance.
 */
internal class ComponentLock
