package app.usecase

import app.buyback6.ConsentRepository
import java.util.Date
import usecase.BirthdateUseCase as ItemFetcher

/**
 * The seller's birthdate for a sale, read and saved through the buyback repository: the birthdate use
 * case that buyback7.BirthdateProvider takes (data/cache FactoryLambda kind 2 hands it as the lost
 * Mg.UserSession).
 */
class ItemFetchUseCase(private val repository: ConsentRepository) : ItemFetcher {

    /**
     * Delegates to the repository's birthdate lookup; any failure comes back inside the Result.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItem")
    override suspend fun fetchItem(id: String): Result<Date?> = repository.getBirthdate(id)

    // The use case's callers pass the date on as nullable (BirthdateProvider); the repository takes
    // one, so a null date throws here, as the non-null parameter's check did.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItemAsOf")
    override suspend fun fetchItemAsOf(id: String, asOfDate: Date?): Result<Unit> =
        repository.updateBirthdate(id, asOfDate!!)
}
