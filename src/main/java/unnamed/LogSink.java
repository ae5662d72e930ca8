/*
 * Abstract receiver of log lines; each subclass decides where a message goes.
 */
package unnamed;

public abstract class LogSink {
    public abstract void log(String message);
}
