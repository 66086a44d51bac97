package app.buyback3

/**
 * R8-merged class; the members no file calls (library code, app code whose callers are lost) were
 * moved to kept-out parts beside this file. DigestRegistry builds it
 * with its type only.
 */
class ComponentFactory(val type: Int)
