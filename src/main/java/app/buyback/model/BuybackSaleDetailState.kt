package app.buyback.model

/**
 * State of a buyback sale detail screen: success with its groups, empty ([EmptyState]) or error.
 */
abstract class BuybackSaleDetailState
