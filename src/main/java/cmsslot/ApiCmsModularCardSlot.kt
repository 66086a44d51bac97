package cmsslot

/**
 * Base of the slots of a modular card section (image, rich text, button, list item); the concrete
 * class is picked from the slot's type label.
 */
abstract class ApiCmsModularCardSlot
