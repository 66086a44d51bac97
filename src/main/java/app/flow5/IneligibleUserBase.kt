package app.flow5

/**
 * What the sign-in flow ends with when the user cannot go on (e.g. [IneligibleUser]).
 */
abstract class IneligibleUserBase
