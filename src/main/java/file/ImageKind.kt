package file

/**
 * Kind of an image file (jpg, jpeg, png): shown with a preview instead of a type icon.
 */
object ImageKind
