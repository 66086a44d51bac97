package usecase

import app.coroutine6.ChoiceType

/**
 * Loads the logged-in user's personal info and saves the edited one.
 */
interface PersonalInfoUseCase {
    suspend fun loadUser(): PersonalInfo?
    suspend fun updatePersonalInfo(): ChoiceType
}
