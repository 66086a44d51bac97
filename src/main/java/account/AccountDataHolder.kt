package account

/**
 * The account screen's data holder that app.di2's feedModule registers as a factory.
 * No caller shows members.
 */
class AccountDataHolder
