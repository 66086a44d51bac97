/*
 * Writes user information to the cart through the repository, and throws when the update result is
 * a failure.
 */
package app.consumerinfo

import app.cart.repository.CartRepository
import cart2.CartUpdateUserInformation

public class ConsumerInfoSaver(private val repository: CartRepository) : StateHandler {

    public suspend fun save(info: CartUpdateUserInformation) {
        repository.updateUserInformation(info).getOrThrow()
    }
}
