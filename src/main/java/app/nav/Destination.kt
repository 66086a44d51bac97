package app.nav

import app.nav.context.EventHandler

/**
 * Base of the app's navigation destinations (routes, tabs and delegating destinations); it declares
 * no members of its own.
 */
abstract class Destination : EventHandler
