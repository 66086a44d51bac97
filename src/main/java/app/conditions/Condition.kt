package app.conditions

/**
 * A condition a screen or feature checks; see BaseCondition.
 */
interface Condition
