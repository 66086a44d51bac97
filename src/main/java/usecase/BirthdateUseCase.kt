package usecase

import java.util.Date

/**
 * Reads and updates the user's birthdate, as buyback7.BirthdateProvider calls it:
 * app.usecase.ItemFetchUseCase implements it over the buyback repository.
 */
interface BirthdateUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItem")
    suspend fun fetchItem(id: String): Result<Date?>

    /** A null birthdate is passed on as given (buyback7.BirthdateProvider.validateBirthdate). */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItemAsOf")
    suspend fun fetchItemAsOf(id: String, asOfDate: Date?): Result<Unit>
}
