/*
 * Gathers string resource ids from R.string into static int fields, grouped by prefix: address
 * spec, locale, card tokenization, card update, cancel payment confirmation, dynamic checkout and
 * native_apm. Each field is read from R during class initialization and can still be assigned
 * because none is final. The text itself comes from passing an id to Context.getString or
 * Resources.getString, which picks the value for the current configuration, so the same field can
 * give different text in each locale.
 */
package app.resources3;

/**
 * Provides a centralized source of truth for sets of string resources that are referenced in code.
 */
public abstract class StringResources {

  /**
   * The address spec ids are in alphabetical order by suffix, from area to zip. Suffixes such as
   * postcode, zip, pin and eircode each have their own id, so each gets its own text.
   */
  public static int po_address_spec_area = R.string.po_address_spec_area;
  public static int po_address_spec_city = R.string.po_address_spec_city;
  public static int po_address_spec_county = R.string.po_address_spec_county;
  public static int po_address_spec_department = R.string.po_address_spec_department;
  public static int po_address_spec_district = R.string.po_address_spec_district;
  public static int po_address_spec_do_si = R.string.po_address_spec_do_si;
  public static int po_address_spec_eircode = R.string.po_address_spec_eircode;
  public static int po_address_spec_emirate = R.string.po_address_spec_emirate;
  public static int po_address_spec_island = R.string.po_address_spec_island;
  public static int po_address_spec_oblast = R.string.po_address_spec_oblast;
  public static int po_address_spec_parish = R.string.po_address_spec_parish;
  public static int po_address_spec_pin = R.string.po_address_spec_pin;
  public static int po_address_spec_post_town = R.string.po_address_spec_post_town;
  public static int po_address_spec_postcode = R.string.po_address_spec_postcode;
  public static int po_address_spec_prefecture = R.string.po_address_spec_prefecture;
  public static int po_address_spec_province = R.string.po_address_spec_province;
  public static int po_address_spec_state = R.string.po_address_spec_state;
  public static int po_address_spec_suburb = R.string.po_address_spec_suburb;
  public static int po_address_spec_zip = R.string.po_address_spec_zip;

  /**
   * po_locale_language_code is a string resource like the others, so when it is read its value
   * follows the same locale-based selection.
   */
  public static int po_locale_language_code = R.string.po_locale_language_code;

  /**
   * The card tokenization ids cover the buttons, the field placeholders, the errors, the preferred
   * scheme, the title and the billing address text.
   */
  public static int po_card_tokenization_button_cancel = R.string.po_card_tokenization_button_cancel;
  public static int po_card_tokenization_button_submit = R.string.po_card_tokenization_button_submit;
  public static int po_card_tokenization_card_details_cardholder_placeholder = R.string.po_card_tokenization_card_details_cardholder_placeholder;
  public static int po_card_tokenization_card_details_cvc_placeholder = R.string.po_card_tokenization_card_details_cvc_placeholder;
  public static int po_card_tokenization_card_details_expiration_placeholder = R.string.po_card_tokenization_card_details_expiration_placeholder;
  public static int po_card_tokenization_card_details_number_placeholder = R.string.po_card_tokenization_card_details_number_placeholder;
  /**
   * The error ids are split by field (card, expiration, number, cardholder, cvc and track data),
   * plus a separate generic one.
   */
  public static int po_card_tokenization_error_card = R.string.po_card_tokenization_error_card;
  public static int po_card_tokenization_error_card_expiration = R.string.po_card_tokenization_error_card_expiration;
  public static int po_card_tokenization_error_card_number = R.string.po_card_tokenization_error_card_number;
  public static int po_card_tokenization_error_cardholder = R.string.po_card_tokenization_error_cardholder;
  public static int po_card_tokenization_error_cvc = R.string.po_card_tokenization_error_cvc;
  public static int po_card_tokenization_error_generic = R.string.po_card_tokenization_error_generic;
  public static int po_card_tokenization_error_track_data = R.string.po_card_tokenization_error_track_data;
  public static int po_card_tokenization_preferred_scheme = R.string.po_card_tokenization_preferred_scheme;
  public static int po_card_tokenization_title = R.string.po_card_tokenization_title;
  public static int po_card_tokenization_billing_address_street = R.string.po_card_tokenization_billing_address_street;
  public static int po_card_tokenization_billing_address_title = R.string.po_card_tokenization_billing_address_title;
  /**
   * The card update ids are separate from the tokenization ones: cancel and submit buttons, cvc
   * text, cvc and generic errors, and a title.
   */
  public static int po_card_update_button_cancel = R.string.po_card_update_button_cancel;
  public static int po_card_update_button_submit = R.string.po_card_update_button_submit;
  public static int po_card_update_cvc = R.string.po_card_update_cvc;
  public static int po_card_update_error_cvc = R.string.po_card_update_error_cvc;
  public static int po_card_update_error_generic = R.string.po_card_update_error_generic;
  public static int po_card_update_title = R.string.po_card_update_title;
  /**
   * The cancel payment confirmation ids give the text of the confirm and dismiss buttons and the
   * title.
   */
  public static int po_cancel_payment_confirmation_confirm = R.string.po_cancel_payment_confirmation_confirm;
  public static int po_cancel_payment_confirmation_dismiss = R.string.po_cancel_payment_confirmation_dismiss;
  public static int po_cancel_payment_confirmation_title = R.string.po_cancel_payment_confirmation_title;
  /**
   * The dynamic checkout ids hold the cancel and pay button texts, a generic error and a redirect
   * warning.
   */
  public static int po_dynamic_checkout_button_cancel = R.string.po_dynamic_checkout_button_cancel;
  public static int po_dynamic_checkout_button_pay = R.string.po_dynamic_checkout_button_pay;
  public static int po_dynamic_checkout_error_generic = R.string.po_dynamic_checkout_error_generic;
  public static int po_dynamic_checkout_warning_redirect = R.string.po_dynamic_checkout_warning_redirect;

  /**
   * The native_apm ids cover the buttons, the email and phone placeholders, the validation errors,
   * a success message and the title.
   */
  public static int po_native_apm_cancel_button_text = R.string.po_native_apm_cancel_button_text;
  public static int po_native_apm_email_placeholder = R.string.po_native_apm_email_placeholder;
  public static int po_native_apm_error_invalid_email = R.string.po_native_apm_error_invalid_email;
  public static int po_native_apm_error_invalid_number = R.string.po_native_apm_error_invalid_number;
  public static int po_native_apm_error_invalid_phone = R.string.po_native_apm_error_invalid_phone;
  public static int po_native_apm_error_invalid_text = R.string.po_native_apm_error_invalid_text;
  public static int po_native_apm_error_required_parameter = R.string.po_native_apm_error_required_parameter;
  public static int po_native_apm_phone_placeholder = R.string.po_native_apm_phone_placeholder;
  public static int po_native_apm_submit_button_text = R.string.po_native_apm_submit_button_text;
  /**
   * Two ids here end in _format. getString(id, args) fills any format specifiers in the stored
   * text with the given arguments, while getString(id) returns the text as it is stored.
   */
  public static int po_native_apm_submit_button_text_format = R.string.po_native_apm_submit_button_text_format;
  public static int po_native_apm_success_message = R.string.po_native_apm_success_message;
  public static int po_native_apm_title_format = R.string.po_native_apm_title_format;
}
