/*
 * Holds four fixed, ordered lists of address fields, all built once when the class loads, and each
 * a subset or reordering of the enum. The lists differ in whether STATE and PHONE appear and in
 * where COUNTRY sits, so a caller picks a form layout by picking a list.
 */
package app.address6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressFieldSets {

  public static final List<AddressField> internationalFields;

  public static final List<AddressField> allFields;

  public static final List<AddressField> shortFields;

  public static final List<AddressField> fieldsWithStateNoPhone;

  static {
    // Nine fields with no STATE, and COUNTRY moved up to follow COMPANY.
    internationalFields = CollectionsKt.listOf(
      AddressField.FIRST_NAME,
      AddressField.LAST_NAME,
      AddressField.COMPANY,
      AddressField.COUNTRY,
      AddressField.STREET,
      AddressField.STREET2,
      AddressField.POSTAL_CODE,
      AddressField.CITY,
      AddressField.PHONE
    );

    // All ten fields, in enum declaration order.
    allFields = CollectionsKt.listOf(
      AddressField.FIRST_NAME,
      AddressField.LAST_NAME,
      AddressField.COMPANY,
      AddressField.STREET,
      AddressField.STREET2,
      AddressField.POSTAL_CODE,
      AddressField.CITY,
      AddressField.STATE,
      AddressField.COUNTRY,
      AddressField.PHONE
    );

    // Same as internationalFields without PHONE, so eight fields.
    shortFields = CollectionsKt.listOf(
      AddressField.FIRST_NAME,
      AddressField.LAST_NAME,
      AddressField.COMPANY,
      AddressField.COUNTRY,
      AddressField.STREET,
      AddressField.STREET2,
      AddressField.POSTAL_CODE,
      AddressField.CITY
    );

    // Declaration order without PHONE: nine fields, with STATE kept before COUNTRY.
    fieldsWithStateNoPhone = CollectionsKt.listOf(
      AddressField.FIRST_NAME,
      AddressField.LAST_NAME,
      AddressField.COMPANY,
      AddressField.STREET,
      AddressField.STREET2,
      AddressField.POSTAL_CODE,
      AddressField.CITY,

      AddressField.STATE,

      AddressField.COUNTRY
    );
  }
}
