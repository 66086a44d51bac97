package app.cart6

/**
 * Insurance option shown for a cart item: eligible, with a call to add one ([Eligible]), or
 * already selected ([Selected]).
 */
interface InsuranceState
