package image

/**
 * The type the app's Glide request-manager provider ([image.glide.RequestManagerProvider]) is
 * known by.
 *
 * Guess: no file calls a member through this type, so it declares none.
 */
interface RequestManagerFactory
