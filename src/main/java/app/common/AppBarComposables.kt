package app.common

/**
 * Base of the states a part of a screen can be in: loading, loaded with its data, or failed.
 */
abstract class AppBarComposables
