package app.tracking4

/**
 * The url builder that [UtmUrlDecorator] is given; Koin provides it as a factory.
 *
 * No caller shows members of it, so it declares none.
 */
interface ImageLoader
