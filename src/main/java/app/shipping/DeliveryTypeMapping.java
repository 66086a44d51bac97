package app.shipping;

import checkout.DeliveryType;

import fulfillment.FulfillmentType;

// Ordinal lookup tables for switches over FulfillmentType and DeliveryType.
public abstract class DeliveryTypeMapping{

    public static final int[] $SwitchMap$fulfillment$FulfillmentType;
    public static final int[] $SwitchMap$checkout$DeliveryType;
   
    static {
         // Only DELIVERY gets a case; every other FulfillmentType ordinal maps to 0.
         int[] mapping = new int[(FulfillmentType.values()).length];
         
         try {
              mapping[FulfillmentType.DELIVERY.ordinal()] = 1;
         } catch (NoSuchFieldError e) { }

         $SwitchMap$fulfillment$FulfillmentType = mapping;

         // Separate table with its own numbering: DELIVERY is 1, UNKOWN is 2, all others 0.
         int[] deliveryMapping = new int[(DeliveryType.values()).length];

         try {
              deliveryMapping[DeliveryType.DELIVERY.ordinal()] = 1;
         } catch (NoSuchFieldError e) { }

         // Each lookup is guarded on its own, so one missing constant keeps the rest.
         try {
             deliveryMapping[DeliveryType.UNKOWN.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
          
         $SwitchMap$checkout$DeliveryType = deliveryMapping;
     }
}
