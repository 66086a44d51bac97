package app.shipping;

import app.orders2.FulfilmentType;

import cart2.ShippingType;

// Ordinal lookup tables for switches over FulfillmentType and DeliveryType.
// Guess: FulfillmentType is the wire enum app.orders2.FulfilmentType (same name) and DeliveryType the
// domain enum cart2.ShippingType; they are the only enums holding DELIVERY and UNKOWN, and no file reads
// these tables.
public abstract class DeliveryTypeMapping{

    public static final int[] $SwitchMap$fulfillment$FulfillmentType;
    public static final int[] $SwitchMap$checkout$DeliveryType;
   
    static {
         // Only DELIVERY gets a case; every other FulfillmentType ordinal maps to 0.
         int[] mapping = new int[(FulfilmentType.values()).length];
         
         try {
              mapping[FulfilmentType.DELIVERY.ordinal()] = 1;
         } catch (NoSuchFieldError e) { }

         $SwitchMap$fulfillment$FulfillmentType = mapping;

         // Separate table with its own numbering: DELIVERY is 1, UNKOWN is 2, all others 0.
         int[] deliveryMapping = new int[(ShippingType.values()).length];

         try {
              deliveryMapping[ShippingType.DELIVERY.ordinal()] = 1;
         } catch (NoSuchFieldError e) { }

         // Each lookup is guarded on its own, so one missing constant keeps the rest.
         try {
             deliveryMapping[ShippingType.UNKOWN.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
          
         $SwitchMap$checkout$DeliveryType = deliveryMapping;
     }
}
