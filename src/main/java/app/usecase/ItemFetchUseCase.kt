package app.usecase

import app.buyback6.ConsentRepository
import java.util.Date

class ItemFetchUseCase(private val repository: ConsentRepository) : ItemFetcher {

    /**
     * Delegates to the repository's birthdate lookup; any failure comes back inside the Result.
     */
    override suspend fun fetchItem(id: String): Result<Item> = repository.getBirthdate(id)

    override suspend fun fetchItemAsOf(id: String, asOfDate: Date): Result<Item> =
        repository.updateBirthdate(id, asOfDate)
}
