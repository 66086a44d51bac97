package callbacks

/**
 * The callback handler app.buyback.offer.BaseViewModel reports through callbackHandler() (it
 * answers null). No caller shows members.
 */
interface CallbackHandler
