/*
 * Empty interface that declares nothing, so any class can implement it freely.
 */
package app.home2;

public interface HomeEventListener {}
