package content.images

/**
 * The type WelcomeMessagePreferences is bound to in the home module (KoinModuleBlocks); no caller
 * reads a member through it.
 */
interface AddressFieldMapper
