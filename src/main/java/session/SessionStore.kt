package session

import app.tracking4.ImageLoader

/**
 * The url builder that Koin hands the UTM decorator (app.shared3.ModuleDefinitions kind 26 builds it).
 */
// Guess: the class is lost and no caller shows its members, so it holds none.
class SessionStore : ImageLoader
