package comparison.state

/**
 * Base of the rows of the search suggestion list (historic and popular searches).
 */
abstract class SelectUserIdUseCase
