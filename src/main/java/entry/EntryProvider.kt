package entry

import app.nav.context.NavigationRequest

/**
 * Navigation request that Koin provides; account.information.AccountInformationFacade takes it by
 * delegation. Guess: a marker over NavigationRequest like MelroDexScreen beside it; no caller shows
 * members of its own.
 */
interface EntryProvider : NavigationRequest
