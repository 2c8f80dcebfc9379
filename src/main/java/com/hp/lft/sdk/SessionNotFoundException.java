package com.hp.lft.sdk;

public class SessionNotFoundException extends GeneralLeanFtException{
    private static final long serialVersionUID = -1205976920631264118L;

    /**
     * Message used by the no-argument constructor; the other constructor uses its argument
     * instead.
     */
    private static final String defaultMessage = "Session is not found";
    /**
     * Constructs a new SessionNotFoundException exception.
     */
    public SessionNotFoundException() {
        super(defaultMessage);
    }

    /**
     * Constructs a new SessionNotFoundException exception.
     * @param message   The exception message.
     */
    public SessionNotFoundException(String message) {
        super(message);
    }
}
