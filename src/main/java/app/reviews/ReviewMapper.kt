package app.reviews

/**
 * Maps the reviews data of the repository to what the reviews screens display; [ReviewUiMapper]
 * is the implementation.
 */
interface ReviewMapper
