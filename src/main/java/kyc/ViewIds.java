/*
 * Static mirror of the view ids used by the buyback KYC layouts: form inputs and spinners, loading
 * and error views, toolbar parts and three shipping choices. Each field is copied from R.id when
 * the class first initializes. Because the fields are not final, they are not constant
 * expressions, so they cannot serve as switch case labels. Any code that reassigns one changes it
 * for every reader.
 */
package kyc;

public abstract class ViewIds {
    public static int conditionsLbl = R.id.conditionsLbl;
    public static int validateBtn = R.id.validateBtn;
    public static int shippingModeRow = R.id.shippingModeRow;
    public static int bankIdRow = R.id.bankIdRow;
    /**
     * progressBar, loadingContainer and loadingAnimation are three separate ids, so each must
     * match its own view in the layout.
     */
    public static int progressBar = R.id.progressBar;
    public static int countrySpinner = R.id.countrySpinner;
    public static int address2InputLayout = R.id.address2InputLayout;
    public static int contentScroll = R.id.contentScroll;
    public static int birthdayInputLayout = R.id.birthdayInputLayout;
    public static int statesSpinner = R.id.statesSpinner;
    public static int postalCodeTxt = R.id.postalCodeTxt;
    public static int address2Txt = R.id.address2Txt;
    public static int toolbar = R.id.toolbar;
    public static int list = R.id.list;
    public static int toolbarCancel = R.id.toolbarCancel;
    public static int cityInputLayout = R.id.cityInputLayout;
    public static int loadingContainer = R.id.loadingContainer;
    public static int informationRow = R.id.informationRow;
    public static int postalCodeInputLayout = R.id.postalCodeInputLayout;
    public static int phoneCountrySpinner = R.id.phoneCountrySpinner;
    public static int cityTxt = R.id.cityTxt;
    public static int container = R.id.container;
    public static int addressInputLayout = R.id.addressInputLayout;
    public static int buttonStickyBar = R.id.buttonStickyBar;
    public static int addressTxt = R.id.addressTxt;
    public static int loadingAnimation = R.id.loadingAnimation;
    public static int errorView = R.id.errorView;
    public static int content = R.id.content;
    public static int header = R.id.header;
    public static int buyback_kit_shipping = R.id.buyback_kit_shipping;
    public static int buyback_myown_shipping = R.id.buyback_myown_shipping;
    public static int buyback_self_packaging_shipping = R.id.buyback_self_packaging_shipping;
}
