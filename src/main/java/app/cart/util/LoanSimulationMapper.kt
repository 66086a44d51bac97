package app.cart.util

import app.parcel2.LoanInstallment
import app.parcel2.LoanSimulation
import com.jalnerio.data.apis.payment.model.response.ApiLoanSimulation

/**
 * Copies the loan simulation as received; installments keep the response order.
 */
fun ApiLoanSimulation.toLoanSimulation(): LoanSimulation = LoanSimulation(
    amount = amount,
    cost = cost,
    downAmount = downAmount,
    totalAmount = totalAmount,
    installments = installments.mapTo(ArrayList()) { LoanInstallment(it.amount, it.collectionDate.getDate(), it.number) },
)
