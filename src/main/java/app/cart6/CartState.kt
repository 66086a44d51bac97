package app.cart6

/**
 * State of the cart screen, for example the cart content ([ContentCart]), an empty cart
 * ([EmptyCart]) or an error ([Error]).
 */
interface CartState
