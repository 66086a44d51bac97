/*
 * Fills the table once at class load, sized to the InsuranceForm values present at runtime.
 */
package app.shipping;

import cart2.InsuranceForm;

// Ordinal lookup table for switches over InsuranceForm.
public abstract class InsuranceFormMapping{

     public static final int[] $SwitchMap$checkout$InsuranceForm;

     static {
         int[] mapping = new int[(InsuranceForm.values()).length];
         
         try {
             // NONE maps to case 1; if the constant is missing, NoSuchFieldError is swallowed and
             // its slot stays 0.
             mapping[InsuranceForm.NONE.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}

         try {
             mapping[InsuranceForm.INSURANCE_ONLY_FORM.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}

         $SwitchMap$checkout$InsuranceForm = mapping;
     }

}
