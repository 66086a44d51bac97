/*
 * Read and write access to one string label value.
 */
package app.device2;

public interface TokenStore {

   public String getLabel();

   public void setLabel(String task);
}
