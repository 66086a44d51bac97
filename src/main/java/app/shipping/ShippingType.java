package app.shipping;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ShippingType {

    SHIPPING,
    BILLING;

    @NotNull
    public static ObservableList getEntries(){ return entries; }

    /**
     * Created once from values(), at class initialization.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());
   
    ShippingType(){}

}
