/*
 * Creates a series of ObjectIdentifier values under arc 1.3.14 while the interface initializes.
 * ROOT_OID holds 1.3.14.3.2.26, and initialized becomes true after the remaining identifiers are
 * built.
 */
package app.oid;

import asn1.ObjectIdentifier;

public interface ObjectIdentifiers {
    ObjectIdentifier ROOT_OID = createRootOid();

    // Only the last identifier is kept; the others are created and dropped.
    static ObjectIdentifier createRootOid() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        new ObjectIdentifier("1.3.14.3.2.7");
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    /**
     * Interface fields initialize in textual order, so createRemainingOids runs after
     * createRootOid. An unchecked exception from either surfaces as ExceptionInInitializerError.
     */
    boolean initialized = createRemainingOids();

    static boolean createRemainingOids() {
        new ObjectIdentifier("1.3.14.3.2.27");
        new ObjectIdentifier("1.3.14.3.2.29");
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
