package app.coroutines.resume

import app.buyback6.BuybackRepository

/**
 * The definition that ModuleDefinition builds for any index past 28, from the buyback repository.
 */
class ItemLoader(private val repository: BuybackRepository)
