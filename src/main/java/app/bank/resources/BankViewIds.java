/*
 * Static table of int view identifiers for bank account fields, pairing each input layout with its
 * text field. Being non-final, the values are not inlined into callers and are read at run time.
 */
package app.bank.resources;

public abstract class BankViewIds {
    public static int accountNumberInputLayout = 2131361846;
    public static int accountNumberTxt = 2131361847;
    public static int bicInputLayout = 2131361971;
    public static int bicTxt = 2131361972;
    public static int ibanInputLayout = 2131362695;
    public static int ibanTxt = 2131362696;
    public static int routingNumberInputLayout = 2131363341;
    public static int routingNumberTxt = 2131363342;
    public static int sortCodeInputLayout = 2131363470;
    public static int sortCodeTxt = 2131363471;
}
