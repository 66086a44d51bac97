/*
 * Two static resource id fields; neither is final, so both can be reassigned.
 */
package app.illustration;

public abstract class InboxIllustrations{
 
     public static int illusteration_inbox_empty_content = 2131231437;
     public static int illusteration_inbox_error_content = 2131231438;
}
