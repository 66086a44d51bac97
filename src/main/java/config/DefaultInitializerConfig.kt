package config

import startup.InitializerConfig

/**
 * The startup settings a component uses when it declares none.
 */
fun defaultInitializerConfig(): InitializerConfig = InitializerConfig()
