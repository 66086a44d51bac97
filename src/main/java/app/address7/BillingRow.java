/*
 * An address field that also has a collapsed label and an expanded flag.
 */
package app.address7;

public interface BillingRow extends AddressField {
    String getCollapsedLabel();

    boolean isExpanded();
}
