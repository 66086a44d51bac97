/*
 * Refreshes an item by delegating to the repository's getAccessories and returning its Result.
 */
package app.usecase

import app.buyback6.ConsentRepository

class ItemRefreshUseCase(private val repository: ConsentRepository) : Tag {

    @JvmName("refreshItem")
    suspend fun refreshItem(id: String): Result<Unit> = repository.getAccessories(id)
}
