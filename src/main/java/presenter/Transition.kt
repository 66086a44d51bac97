package presenter

/**
 * How one presenter view hands over to another (passed to composeTransition / applyTransition).
 */
interface Transition
