/*
 * Empty abstract base shared by DefaultSink and DefaultSource.
 */
package app.sink;

public abstract class SinkBase {

}
