package entry

/**
 * Entry that Koin supplies to app.account.injection.ProfileServiceHolder; no caller shows members, so it declares none.
 */
interface ServiceEntry
