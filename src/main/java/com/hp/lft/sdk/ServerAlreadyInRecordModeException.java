package com.hp.lft.sdk;

/**
 * Represents the exception that is thrown when a startRecording method is called, but the runner is already in recording
 * mode.
 */
public class ServerAlreadyInRecordModeException extends GeneralLeanFtException{
    private static final long serialVersionUID = 8235369895958870663L;

    /**
     * Message used by the no-argument constructor when a second start-recording request arrives.
     */
    private static final String defaultMessage = "Server is already in Record mode, another START_RECORD command is not allowed";
    /**
     * Constructs a new ServerAlreadyInRecordModeException exception with the default message.
     */
    public ServerAlreadyInRecordModeException() {
        super(defaultMessage);
    }

    /**
     * Constructs a new ServerAlreadyInRecordModeException exception.
     * @param message The exception message.
     */
    public ServerAlreadyInRecordModeException(String message) {
        // A custom message replaces the default entirely.
        super(message);
    }
}
