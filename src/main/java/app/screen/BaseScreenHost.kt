package app.screen

/**
 * Supertype that app.util3.AppUtils (and so the LoadState singletons) declares; no file calls a
 * member of it (the one abstract member, attach, is kept out with nothing calling or implementing it).
 */
interface BaseScreenHost
