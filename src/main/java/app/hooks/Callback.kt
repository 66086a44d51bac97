package app.hooks

/**
 * A callback type that app.callbacks2.EmptyCallback implements.
 *
 * EmptyCallback declares no methods and is not abstract, and no caller shows members of this
 * type, so it declares none.
 */
interface Callback
