/*
 * Two-value enum that caches its constants once as EnumEntries and returns that same list from
 * getEntries.
 */
package app.shipping;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ShippingType {

    SHIPPING,
    BILLING;

    @NotNull
    public static EnumEntries getEntries(){ return entries; }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   
    ShippingType(){}

}
