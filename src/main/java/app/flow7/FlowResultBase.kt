package app.flow7

/**
 * Base type for flow results; it holds no fields. Sealed (Category, AppearanceSelection,
 * Functionality, Question): the funnel proxy maps every step type to a destination without an
 * else branch.
 */
sealed class FlowResultBase
