package app.loading

/**
 * The address-states source handed to the address checks (LoadStepImpl implements it); the
 * callers only pass it on.
 */
interface LoadStep
