package mapping

/**
 * The order line mapper that OrderLinesRepository receives (the DI passes it as a lost-name
 * lambda-group instance). The mapping itself is inlined in OrderLinesRepository.getOrderlines, so
 * no member is called on it.
 */
interface OrderLineResponseMapper
