package app.buyback3

import app.address6.CountryState
import app.buyback5.BuyBackCustomerAddress
import buyback.ui.state.StatesVisibility
import java.util.Date
import locale.LocaleCountry

/**
 * What the KYC's information step (BuybackAddressViewModel) asks about the customer's address:
 * the buyback countries and their states, the birth date limits, the stored address and its
 * saving, and the KYC answers it writes. Written from CustomerAddressRepository's overrides, the
 * one implementation (the interface is lost).
 */
interface AddressUseCases {

    suspend fun getAddressStates(countryCode: String): List<CountryState>

    fun getFieldVisibility(customerAddress: BuyBackCustomerAddress): StatesVisibility

    /** Saves the address; the result holds its id. */
    suspend fun createCustomerAddress(customerAddress: BuyBackCustomerAddress): Result<String?>

    fun getMinBirthDate(customerAddress: BuyBackCustomerAddress): Date

    /** Writes the address id to the KYC's answers. */
    suspend fun updateBuybackKycState(customerAddressId: String)

    fun getMaxBirthDate(): Date

    suspend fun getBuyBackCountries(): List<LocaleCountry>

    /** A new address built from the signed-in user. */
    suspend fun getCustomerAddress(): Result<BuyBackCustomerAddress>

    /** The stored address, when it is of the first buyback country. */
    suspend fun getInitialCustomerAddress(): Result<BuyBackCustomerAddress>
}
