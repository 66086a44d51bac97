package usecase

import java.util.Date

/**
 * Reads and updates the user's birthdate (app.usecase.ItemFetchUseCase does it over the
 * repository's getBirthdate/updateBirthdate).
 */
interface BirthdateUseCase {
    suspend fun fetchItem(id: String): Result<Date?>

    /** A null birthdate is passed on as given (buyback7.BirthdateProvider.validateBirthdate). */
    suspend fun fetchItemAsOf(id: String, asOfDate: Date?): Result<Unit>
}
