/*
 * Exception for commands refused while the server shuts down; it carries no test object, and the
 * no-argument constructor supplies the fixed default message.
 */
package com.hp.lft.sdk;

public class ServerIsShuttingDownException extends GeneralLeanFtException{
    private static final long serialVersionUID = 4089064035889377644L;

    private static final String defaultMessage = "The server is in shutdown state, new commands are not allowed";
    public ServerIsShuttingDownException() {
        super(defaultMessage);
    }

    public ServerIsShuttingDownException(String message) {
        super(message);
    }
}
