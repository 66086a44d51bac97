package storelinks

/**
 * The store links' holder that app.deeplink.model.PlayStoreRedirect reads when it builds its
 * intent. No caller shows members, so it declares none.
 */
object StoreLinks
