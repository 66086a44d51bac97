/*
 * Empty abstract type declaring no fields, methods or supertypes beyond Object.
 */
package app.norbetra;

public abstract class BankDetails {}
