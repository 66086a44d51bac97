package entry

/**
 * Entry that Koin supplies to app.account.injection.OrderServiceHolder; no caller shows members, so it declares none.
 */
interface OrderEntry
