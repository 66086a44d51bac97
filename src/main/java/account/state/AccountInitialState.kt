package account.state

import account.BaseScreenHolder

/**
 * The account screen's state before the home items have been loaded (AccountViewModel's
 * initial state, replaced by the first state HomeUseCases emits).
 */
object AccountInitialState : BaseScreenHolder()
