package mapping

/**
 * The order line mapper that OrderLinesRepository receives (the DI passed it as kind 16 of the
 * lost-name lambda group lifecycles.LifecycleFactory). The mapping itself is inlined in
 * OrderLinesRepository.getOrderlines, so no member is left on it.
 */
// Guess: the lost mapper (LifecycleFactory kind 16); no member is called on it.
class OrderLineResponseMapper
