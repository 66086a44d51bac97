/*
 * Both arrays are filled once, at class load, and each is sized to its enum's values at runtime. A
 * switch over either enum can index the array by ordinal and get a dense case number, and any
 * constant that is not listed keeps 0.
 */
package unnamed;

import com.jalnerio.design.system.widget.listitem.ListRowView;

// Ordinal lookup tables for switches over the ListRowView leading and trailing types.
public abstract class ListRowViewBrinoLin{

    public static final int[] $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$LeadingType;
    public static final int[] $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$TrailingType;

    static{
         // Leading cases are ICON 1, PRODUCT 2, SWATCH 3 and CHECKBOX 4; for example, if PRODUCT
         // has ordinal 1, leading[1] becomes 2.
         int[] leading = new int[ListRowView.LeadingBlockType.values().length];
         // Each assignment is guarded on its own, so a constant missing at runtime raises
         // NoSuchFieldError, which is ignored, and only that slot stays 0.
         try {
             leading[ListRowView.LeadingBlockType.ICON.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
             leading[ListRowView.LeadingBlockType.PRODUCT.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
             leading[ListRowView.LeadingBlockType.SWATCH.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         try {
             leading[ListRowView.LeadingBlockType.CHECKBOX.ordinal()] = 4;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$LeadingType = leading;

         // Trailing cases run from ACTION 1 to CHECKBOX 6; this CHECKBOX is the trailing enum's
         // own constant, separate from the leading one.
         int[] trailing = new int[ListRowView.TrailingBlockType.values().length];
         try {
             trailing[ListRowView.TrailingBlockType.ACTION.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingBlockType.BUTTON.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingBlockType.TAG.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingBlockType.TOGGLE.ordinal()] = 4;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingBlockType.RADIO.ordinal()] = 5;
         } catch (NoSuchFieldError e) {}
         try {
             trailing[ListRowView.TrailingBlockType.CHECKBOX.ordinal()] = 6;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$jalnerio$design$system$widget$listitem$ListRowView$TrailingType = trailing;
    }
}
