package tracking

/**
 * Marks screens and analytics events that take part in screen tracking; adds no members.
 */
interface Trackable
