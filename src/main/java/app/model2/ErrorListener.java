/*
 * Declares a single callback method that receives an Exception to report.
 */
package app.model2;

public interface ErrorListener {

    void onError(Exception e);

}
