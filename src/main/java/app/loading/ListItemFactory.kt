package app.loading

/**
 * Built with no arguments by app.designsystem.tokens.ServiceDefinitions (kind 19) and registered as a
 * Koin factory in app.di3.DiModuleInit (kind 11); no caller shows members, so it declares none.
 */
class ListItemFactory
