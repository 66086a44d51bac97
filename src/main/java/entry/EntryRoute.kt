package entry

/**
 * Entry that Koin supplies to account.items.Route; no caller shows members, so it declares none.
 */
interface EntryRoute
