package paymentmethods2

import app.parcel2.CountedParcelable
import app.parcel2.ErrorResultModel
import app.parcel2.LoanPaymentMethod
import app.parcel2.LoanSimulation
import app.parcel2.ParcelableBase
import app.parcel2.PaymentMethod

data class PaymentMethodGroup(
    val methods: List<PaymentMethod>,
    val loanSimulation: LoanSimulation?
) {
    init {
        // This guarantees first() in firstMethod never throws on an empty list.
        require(methods.isNotEmpty()) { "A group of payment methods should contain at least one item" }
    }

    val firstMethod: ParcelableBase
        get() = methods.first().type

    /**
     * Only the first method's issuers are checked; a null configuration or issuers gives false.
     */
    val hasLoanSimulation: Boolean
        get() = methods.firstOrNull()?.configuration?.issuers?.isNotEmpty() == true

    /**
     * Like the other all* flags, this is decided by the runtime type of each method's type.
     */
    val allCardMethods: Boolean
        get() = methods.all { it.type is ErrorResultModel }

    val allWalletMethods: Boolean
        get() = methods.all { it.type is CountedParcelable }

    val allLoanMethods: Boolean
        get() = methods.all { it.type is LoanPaymentMethod }

    val allEnabled: Boolean
        get() = methods.all { it.isEnabled }

    val allHpp: Boolean
        get() = methods.all { it.isHpp }

    /**
     * Guess: flag C is the third Boolean of PaymentMethod's constructor (after isHpp and isEnabled,
     * which allHpp and allEnabled read), so every method accepts a coupon.
     */
    val allFlagC: Boolean
        get() = methods.all { it.isCouponEnabled }
}
