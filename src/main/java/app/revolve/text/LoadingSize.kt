package app.revolve.text

/**
 * The size of a button's loading indicator, as RevolveButtonSpecsValues holds it.
 *
 * No caller shows members.
 */
class LoadingSize
