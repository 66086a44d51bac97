/*
 * Turns a list of address form field objects into one address record, and then into a save
 * request. build walks the list once, matching each element by its type, and copies its value into
 * a CommonAddressData. For country and state it resolves the selected option index to a code.
 * resolve calls build, then reads the ordinal table in BillingSectionMapper to choose between a
 * billing and a shipping request. Only the shipping path scans the list a second time, for the
 * phone number and the checkbox.
 */
package app.address7;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlinx.collections.immutable.ImmutableList;

import locale.LocaleCountry;

import app.address6.CountryState;

import address3.AddressType;
import address3.BillingAddress;
import address3.ShippingAddress;
import app.address.form.BillingFormInput;
import app.address.form.ShippingFormInput;

public final class BillingSectionFactory {
    /**
     * A later field of a type already seen overwrites the earlier value, and elements of no listed
     * type are ignored. Fields missing from the list keep their defaults. Those are empty strings,
     * except company and address2, which stay null, so an absent optional field can be told apart
     * from one left empty.
     */
    public static CommonAddressData build(ImmutableList formFields) {
        String countryCode;
        String firstName = "";
        String lastName = "";
        String country = "";
        String address1 = "";
        String city = "";
        String company = null;
        String postalCode = "";
        String address2 = null;
        String state = "";
        Iterator it = formFields.iterator();
        while (it.hasNext()) {
            Object addressField = it.next();
            if (addressField instanceof FirstNameField) {
                firstName = ((FirstNameField) addressField).getValue();
            } else if (addressField instanceof LastNameField) {
                lastName = ((LastNameField) addressField).getValue();
            } else if (addressField instanceof CountryField) {
                CountryField countryField = (CountryField) addressField;
                // getValue() is an index into the option list, and getOrNull yields null when it
                // is out of range, for example -1, or 5 in a list of three; the country then
                // becomes an empty string.
                LocaleCountry localeCountry = CollectionsKt.getOrNull(countryField.getOptions().getOptions(), countryField.getValue());
                if (localeCountry != null) {
                    countryCode = localeCountry.getIsoCode();
                    // A matched country without an ISO code is also stored as an empty string, so
                    // build never returns a null country.
                    if (countryCode == null) {
                        countryCode = "";
                    }
                } else {
                    countryCode = "";
                }
                country = countryCode;
            } else if (addressField instanceof Address1Field) {
                address1 = ((Address1Field) addressField).getValue();
            } else if (addressField instanceof Address2Field) {
                address2 = ((Address2Field) addressField).getValue();
            } else if (addressField instanceof CityField) {
                city = ((CityField) addressField).getValue();
            } else if (addressField instanceof PostalCodeField) {
                postalCode = ((PostalCodeField) addressField).getValue();
            } else if (addressField instanceof CompanyField) {
                company = ((CompanyField) addressField).getValue();
            } else if (addressField instanceof StateField) {
                StateField stateField = (StateField) addressField;
                // This is the same index lookup as for the country. An out-of-range index, or a
                // state whose code is null, leaves state as an empty string rather than null.
                CountryState addressState = CollectionsKt.getOrNull(stateField.getOptions().getOptions(), stateField.getValue());
                String stateCode = addressState != null ? addressState.getCode() : null;
                state = stateCode == null ? "" : stateCode;
            }
        }
        // The arguments follow the constructor's order, not the order of the locals above.
        // Swapping two String arguments here would still compile and would silently mix up the
        // fields.
        return new CommonAddressData(firstName, lastName, country, address1, address2, city, postalCode, company, state);
    }

    /**
     * Builds the update request of the submitted form: a BillingFormInput for BILLING (the one case
     * of BillingSectionMapper's switch), else a ShippingFormInput with the phone field and the
     * "same address for billing" checkbox.
     * Guess: the form holds no server id, so the address is sent as not yet saved (-1).
     */
    public Object resolve(ImmutableList formFields, AddressType addressType) {
        // build ignores the phone and checkbox fields; only the shipping branch below reads them.
        CommonAddressData data = build(formFields);
        // An empty state code is sent as no state.
        String state = data.getState().isEmpty() ? null : data.getState();
        // The table holds 1 only at BILLING's ordinal and 0 everywhere else, so every other
        // AddressType falls through to the shipping request. A null addressType throws
        // NullPointerException at ordinal().
        if (BillingSectionMapper.$SwitchMap$addresses$AddressType[addressType.ordinal()] == 1) {
            return new BillingFormInput(new BillingAddress(-1L, data.getFirstName(), data.getLastName(),
                data.getAddress1(), data.getAddress2(), data.getCity(), data.getPostalCode(),
                data.getCountry(), data.getCompany(), state));
        }
        // These defaults stand when the list has no phone field or no checkbox: an empty phone, no
        // dial-in code, and unchecked.
        String phone = "";
        Integer dialInCode = null;
        boolean useSameAddressForBilling = false;
        // The last phone field and the last checkbox found win. A phone field always replaces the
        // number and the code together.
        for (Object field : formFields) {
            if (field instanceof PhoneNumberField) {
                phone = ((PhoneNumberField) field).getValue();
                // -1 stands for an unknown dial-in code.
                int code = ((PhoneNumberField) field).getCountryDialInCode();
                // For example, 33 is boxed and kept, while -1 becomes null.
                dialInCode = code == -1 ? null : code;
            } else if (field instanceof SameAddressCheckboxField) {
                useSameAddressForBilling = ((SameAddressCheckboxField) field).getChecked();
            }
        }
        // state here is the null-for-empty value computed above, not data.getState(). The checkbox
        // value travels beside the address, not inside it.
        return new ShippingFormInput(new ShippingAddress(-1L, data.getFirstName(), data.getLastName(),
            data.getAddress1(), data.getAddress2(), data.getCity(), data.getPostalCode(),
            data.getCountry(), data.getCompany(), state, phone, dialInCode), useSameAddressForBilling);
    }
}
