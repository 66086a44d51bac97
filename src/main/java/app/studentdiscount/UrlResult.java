/*
 * Empty abstract base type; UnitObject extends it as a singleton.
 */
package app.studentdiscount;

public abstract class UrlResult {}
