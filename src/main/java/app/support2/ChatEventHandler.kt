package app.support2

/**
 * Base of the skeleton's per-view rules (ExcludeView, CustomActionOnView); it declares no members.
 */
abstract class ChatEventHandler
