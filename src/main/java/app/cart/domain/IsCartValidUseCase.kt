package app.cart.domain

/**
 * The cart's validity check; its one user (CartFeatureImpl) takes it but calls nothing on it, so it
 * declares no members.
 */
interface IsCartValidUseCase
