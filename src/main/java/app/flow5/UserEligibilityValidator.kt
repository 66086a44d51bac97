/*
 * Decides whether the current user is eligible. It first refreshes the cart, then syncs the user
 * profile, returning Failure if that fails. Next it starts four repository loads concurrently
 * inside a coroutineScope and waits for all of them. The first failed result whose exception is
 * not FunctionalErrors becomes Failure. Otherwise the result is EligibleUser with the synced user.
 */
package app.flow5

import address4.AddressRepository
import app.cart.domain.CartRefresherContract
import app.coroutine.flow.ReassuranceRepository
import app.sync5.ConfigRepository
import app.user3.UserRepository
import com.jalnerio.data.models.common.error.FunctionalErrors
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class UserEligibilityValidator(
    private val userIdentityRepository: ReassuranceRepository,
    private val userBankingRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val profileRepository: AddressRepository,
    private val fetchCartUseCase: CartRefresherContract
) : UserEligibilityValidatorContract {

    override suspend fun validateEligibility(): AuthState {
        // Refresh the cart before fetching the user and its details
        fetchCartUseCase.refreshCart()

        // Fetch the current user
        val user = userRepository.syncUserProfile()
            .getOrElse { return Failure(it) }

        // Fetch user details in parallel
        return coroutineScope {
            // The tasks report failures as Result values, so awaitAll gathers all four outcomes
            // for the check below.
            val tasks = buildList<Deferred<Result<Any?>>> {
                // Fetch user banking details
                add(
                    async {
                        userBankingRepository.refreshWallet()
                    }
                )
                // Fetch user identity
                add(
                    async {
                        userIdentityRepository.fetchItems(false)
                    }
                )

                // Fetch profile data
                add(
                    async {
                        profileRepository.loadAddresses(false)
                    }
                )

                // Fetch more profile data
                add(
                    async {
                        profileRepository.saveShippingAddress(false)
                    }
                )
            }

            val results = tasks.awaitAll()

            // Functional errors do not make the validation fail
            val firstError =
                results.firstOrNull { it.isFailure && it.exceptionOrNull() !is FunctionalErrors }
            firstError?.exceptionOrNull()?.let { return@coroutineScope Failure(it) }
            return@coroutineScope EligibleUser(user)
        }
    }
}
