package app.home2

/**
 * Type that HomeDynamicBlockSource implements.
 *
 * HomeDynamicBlockSource is its only user and has no body, so it declares no abstract member; no
 * caller shows members of it, so it declares none.
 */
interface BaseViewModel2
