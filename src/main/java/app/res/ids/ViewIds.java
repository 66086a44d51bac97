/*
 * Mirrors 61 view ids from R as static int fields, each named exactly like the R.id member it
 * copies, so the mix of camelCase and snake_case follows R. Values are assigned once as the class
 * initializes, in declaration order, and nothing here reassigns them.
 */
package app.res.ids;

import app.res.R;

/**
 * Declared abstract, so it cannot be instantiated, and all members are static. The fields are not
 * final, so they are not compile-time constants. Callers read the value stored here at run time
 * instead of inlining it, and these fields cannot serve as switch case labels.
 */
public abstract class ViewIds {
    /**
     * Fields are sorted by name in ASCII order, uppercase before lowercase. That is why
     * address2Txt precedes addressInputLayout and preferenceSwitch precedes preferencesProgress. A
     * new id should go at its sorted place.
     */
    public static int address2Txt = R.id.address2Txt;
    public static int addressInputLayout = R.id.addressInputLayout;
    public static int addressInputLayout2 = R.id.addressInputLayout2;
    public static int addressTxt = R.id.addressTxt;
    public static int alertsItems = R.id.alertsItems;
    public static int alertsItemsSkeleton = R.id.alertsItemsSkeleton;
    public static int app_icon_customization = R.id.app_icon_customization;
    public static int cancel = R.id.cancel;
    public static int card_diagnostic = R.id.card_diagnostic;
    public static int cityInputLayout = R.id.cityInputLayout;
    public static int cityTxt = R.id.cityTxt;
    public static int companyInput = R.id.companyInput;
    public static int companyTxt = R.id.companyTxt;
    public static int countrySpinner = R.id.countrySpinner;
    public static int deleteAccountCta = R.id.deleteAccountCta;
    public static int deleteAccountRoot = R.id.deleteAccountRoot;
    public static int devices = R.id.devices;
    public static int emailInput = R.id.emailInput;
    public static int emailTxt = R.id.emailTxt;
    public static int emptyState = R.id.emptyState;
    public static int favorites = R.id.favorites;
    public static int firstNameInput = R.id.firstNameInput;
    public static int firstNameTxt = R.id.firstNameTxt;
    public static int help = R.id.help;
    public static int highlightText = R.id.highlightText;
    public static int lastNameInput = R.id.lastNameInput;
    public static int lastNameTxt = R.id.lastNameTxt;
    public static int legal_info = R.id.legal_info;
    public static int logout = R.id.logout;
    public static int my_alerts = R.id.my_alerts;
    public static int my_buybacks = R.id.my_buybacks;
    public static int my_orders = R.id.my_orders;
    public static int my_profile = R.id.my_profile;
    public static int newsletterList = R.id.newsletterList;
    public static int notificationItems = R.id.notificationItems;
    public static int notificationListItem = R.id.notificationListItem;
    public static int notifications = R.id.notifications;
    public static int phoneCountrySpinner = R.id.phoneCountrySpinner;
    public static int postalCodeInputLayout = R.id.postalCodeInputLayout;
    public static int postalCodeTxt = R.id.postalCodeTxt;
    public static int preferenceSwitch = R.id.preferenceSwitch;
    public static int preferencesProgress = R.id.preferencesProgress;
    public static int preferencesStateView = R.id.preferencesStateView;
    public static int privacy_policy = R.id.privacy_policy;
    public static int rate_app = R.id.rate_app;
    public static int refer_a_friend = R.id.refer_a_friend;
    public static int rootView = R.id.rootView;
    public static int row = R.id.row;
    public static int sameAddressesCheckbox = R.id.sameAddressesCheckbox;
    public static int saveAddressBtn = R.id.saveAddressBtn;
    public static int saveInformationBtn = R.id.saveInformationBtn;
    /**
     * section_1 through section_4 are four separate ids copied one by one, with no array or index
     * that maps a number to them.
     */
    public static int section_1 = R.id.section_1;
    public static int section_2 = R.id.section_2;
    public static int section_3 = R.id.section_3;
    public static int section_4 = R.id.section_4;
    public static int statesSpinner = R.id.statesSpinner;
    public static int student_offer = R.id.student_offer;
    public static int toolbar = R.id.toolbar;
    public static int updatePasswordBtn = R.id.updatePasswordBtn;
    public static int userAddressContent = R.id.userAddressContent;
    public static int whatsapp = R.id.whatsapp;
}
