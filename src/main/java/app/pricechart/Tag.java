/*
 * Empty marker interface, implemented by NoTag.
 */
package app.pricechart;

public interface Tag {
}
