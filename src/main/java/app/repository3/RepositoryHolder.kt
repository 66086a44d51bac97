package app.repository3

import home.account.AccountRepository

/**
 * Keeps an AccountRepository privately; BaseViewModel is named without a constructor call, so it
 * must be an interface.
 */
class RepositoryHolder(private val repository: AccountRepository) : BaseViewModel
