/*
 * Converts every ListingField into an Algolia Attribute named by the field's key, keeping
 * declaration order; UUID becomes Attribute("id").
 */
package app.search.model;

import com.algolia.search.model.Attribute;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ListingFieldsKt {
   /**
    * Builds one Attribute per ListingField, wrapping each field's string key.
    */
   public static ArrayList toValueList() {
      Iterable entries = (Iterable)ListingField.getEntries();
      // Presizes the list to the entry count when entries is a Collection, otherwise to 10.
      ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         values.add(new Attribute(((ListingField)iterator.next()).getValue()));
      }

      return values;
   }
}
