/*
 * Holds integer view identifiers under field names, for lookups by id. The fields are static but
 * not final, so any code can reassign them.
 */
package app.res3;

public abstract class ViewIds {
    public static int categories = 2131362141;
    public static int categoriesTitle = 2131362142;
    public static int content = 2131362326;
    public static int faq = 2131362565;
    public static int faqListRowView = 2131362568;
    public static int getAnOfferButton = 2131362630;
    public static int header = 2131362652;
    public static int homeContent = 2131362682;
    public static int homeLogo = 2131362684;
    public static int pitchBlockView = 2131363154;
    public static int recyclerView = 2131363305;
    public static int stickyBar = 2131363525;
    public static int subTitle = 2131363541;
    public static int title = 2131363661;
    public static int toolbar = 2131363671;
}
