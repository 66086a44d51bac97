package entry

/**
 * The session feature's navigation, provided by Koin; SessionDelegate takes it by delegation. No
 * caller reads a member of its own, so it declares none.
 */
interface SessionFeature
