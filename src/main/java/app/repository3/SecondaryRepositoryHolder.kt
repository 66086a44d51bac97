package app.repository3

import home.account.AccountRepository

/**
 * Keeps an AccountRepository privately; BaseViewModel2 is named without a constructor call, so it
 * must be an interface.
 */
class SecondaryRepositoryHolder(private val repository: AccountRepository) : BaseViewModel2
