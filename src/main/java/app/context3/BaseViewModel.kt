package app.context3

/**
 * The second type ContextHolder implements; its callers use no member of it.
 */
interface BaseViewModel
