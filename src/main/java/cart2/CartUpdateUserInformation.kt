package cart2

import java.util.Date

/**
 * User information to update in the cart.
 *
 * @param taxId the tax identifier (Nullable)
 * @param birthdate the birthdate
 */
data class CartUpdateUserInformation(val taxId: String?, val birthdate: Date) {
    /**
     * Hashes birthdate first, then taxId, and a null taxId adds 0.
     */
    override fun hashCode(): Int = birthdate.hashCode() * 31 + (taxId?.hashCode() ?: 0)

    /**
     * Lists birthdate before taxId.
     */
    override fun toString(): String = "CartUpdateUserInformation(birthdate=$birthdate, taxId=$taxId)"
}
