/*
 * Holds one layout identifier as a public static, non-final int that callers read at run time.
 */
package app.bank.resources;

public abstract class BankLayoutIds {
    public static int view_user_indentity_bank = 2131558911;
}
