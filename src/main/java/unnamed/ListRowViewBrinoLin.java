package unnamed;

import com.jalnerio.design.system.widget.listitem.ListRowView;

// Ordinal lookup tables for switches over the ListRowView leading and trailing types.
public abstract class ListRowViewBrinoLin{

    public static final int[] $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$LeadingType;
    public static final int[] $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$TrailingType;

    static{
         // Each table is sized by its enum's values(), so every ordinal has a slot; unlisted ones
         // stay 0.
         int[] leading = new int[ListRowView.LeadingType.values().length];
         // Leading cases run 1 to 4 in the order ICON, PRODUCT, SWATCH, CHECKBOX.
         try {
             leading[ListRowView.LeadingType.ICON.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
             leading[ListRowView.LeadingType.PRODUCT.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
             leading[ListRowView.LeadingType.SWATCH.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         try {
             leading[ListRowView.LeadingType.CHECKBOX.ordinal()] = 4;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$LeadingType = leading;

         // Trailing numbering restarts at 1; CHECKBOX is 4 in the leading table but 6 here.
         int[] trailing = new int[ListRowView.TrailingType.values().length];
         // Each entry has its own try, so a constant absent at runtime only leaves its slot 0.
         try {
             trailing[ListRowView.TrailingType.ACTION.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingType.BUTTON.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingType.TAG.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingType.TOGGLE.ordinal()] = 4;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingType.RADIO.ordinal()] = 5;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingType.CHECKBOX.ordinal()] = 6;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$TrailingType = trailing;
    }
}
