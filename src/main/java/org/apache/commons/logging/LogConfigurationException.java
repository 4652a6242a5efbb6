/*
 * Unchecked logging-configuration error that keeps its cause in its own field and folds it into
 * the message.
 */
package org.apache.commons.logging;

public class LogConfigurationException extends RuntimeException {

    private final static long serialVersionUID = 8486587136871052495L;
    public LogConfigurationException() {
        super();
    }

    public LogConfigurationException(String message) {
        super(message);
    }

    public LogConfigurationException(Throwable cause) {
        this(cause == null?null:cause.toString(), cause);
    }

    public LogConfigurationException(String message, Throwable cause) {
        // The message reads "message (Caused by cause)". A null message or cause prints as "null",
        // so the Throwable-only form given null yields "null (Caused by null)".
        super((new StringBuffer()).append(message).append(" (Caused by ").append(cause).append(")").toString());
        this.cause = cause;
    }

    public Throwable getCause() {
        return this.cause;
    }

    protected Throwable cause = null;
}
