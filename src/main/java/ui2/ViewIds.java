/*
 * View resource ids, as plain ints, for the buyback KYC screens. Each verification step (banking
 * information, birthdate, id, ssn) has a row plus check, cta, icon, sub_title and title views.
 * Shared ids cover toolbar, containers and generic row text.
 */
package ui2;

public abstract class ViewIds {
   /**
    * These fields are not final, so any code can reassign them, and a new value sends later
    * lookups to a different view.
    */
   public static int actionImageView = 2131361856;
   /**
    * The bankingInfoRow, birthdateInfoRow, idInfoRow and ssnInfoRow fields each pair with one
    * step's group of buyback_kyc ids.
    */
   public static int bankingInfoRow = 2131361944;
   public static int birthdateInfoRow = 2131361976;
   public static int birthdayInputLayout = 2131361977;
   public static int buttonStickyBar = 2131362020;
   public static int buyback_banking_information_close_button = 2131362036;
   public static int buyback_birthdate_save_button = 2131362039;
   /**
    * Each step repeats the same five suffixes (check, cta, icon, sub_title, title), so a view
    * lookup changes only in its step prefix.
    */
   public static int buyback_kyc_banking_information_check = 2131362056;
   public static int buyback_kyc_banking_information_cta = 2131362057;
   public static int buyback_kyc_banking_information_icon = 2131362058;
   public static int buyback_kyc_banking_information_sub_title = 2131362059;
   public static int buyback_kyc_banking_information_title = 2131362060;
   public static int buyback_kyc_birthdate_check = 2131362061;
   public static int buyback_kyc_birthdate_cta = 2131362062;
   public static int buyback_kyc_birthdate_icon = 2131362063;
   public static int buyback_kyc_birthdate_sub_title = 2131362064;
   public static int buyback_kyc_birthdate_title = 2131362065;
   public static int buyback_kyc_id_check = 2131362066;
   public static int buyback_kyc_id_cta = 2131362067;
   public static int buyback_kyc_id_icon = 2131362068;
   public static int buyback_kyc_id_sub_title = 2131362069;
   public static int buyback_kyc_id_title = 2131362070;
   public static int buyback_kyc_ssn_check = 2131362071;
   public static int buyback_kyc_ssn_cta = 2131362072;
   public static int buyback_kyc_ssn_icon = 2131362073;
   public static int buyback_kyc_ssn_sub_title = 2131362074;
   public static int buyback_kyc_ssn_title = 2131362075;
   public static int checkImageView = 2131362155;
   public static int descriptionTV = 2131362392;
   public static int idInfoRow = 2131362700;
   public static int lineContainer = 2131362796;
   public static int linearLayout = 2131362798;
   public static int linesContainer = 2131362801;
   /**
    * rowSubTitle and rowTitle are generic row text views, apart from the per-step title ids.
    */
   public static int rowSubTitle = 2131363344;
   public static int rowTitle = 2131363345;
   public static int ssnInfoRow = 2131363499;
   public static int titleTV = 2131363664;
   public static int toolbar = 2131363671;
}
