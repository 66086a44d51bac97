package address3;

import android.os.Parcelable;

import app.mapper.DomainModel;

/**
 * An address model that is also Parcelable, so it can be passed between Android components.
 */
public interface Address2 extends DomainModel, Parcelable {

   String getCity();

   String getCountry();

   String getFirstName();

   String getLastName();

   String getPostalCode();

   String getState();

   String getStreet();

   /**
    * Returned as a long, with no unit given by the code shown.
    */
   long getTimestamp();

   String getAddressLine2();

   String getRegion();
}
