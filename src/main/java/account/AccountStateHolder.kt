package account

/**
 * The account screen's state holder that app.di2's feedModule registers as a factory.
 * No caller shows members.
 */
class AccountStateHolder
