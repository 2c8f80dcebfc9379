package com.hp.lft.sdk;

/**
 * Represents the exception that is thrown when the requested replay action can't be performed because the current
 * object is not visible.
 */
public class ReplayObjectNotVisibleException extends GeneralReplayException {
    /**
     * Fixed serialization id; altering it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4911931768101278935L;

    private static final String defaultMessage = "Replay object is not visible";

    /**
     * Constructs a new ReplayObjectNotVisibleException exception with the current replay object that generated the
     * exception.
     *
     * @param replayObject The replay object that threw the exception.
     */
    public ReplayObjectNotVisibleException(TestObject replayObject) {
        // Reuses the two-argument constructor with the default message, keeping a single path to
        // the base class.
        this(replayObject, defaultMessage);
    }

    /**
     * Constructs a new ReplayObjectNotVisibleException exception.
     *
     * @param replayObject The replay object that threw the exception.
     * @param message      The exception message.
     */
    public ReplayObjectNotVisibleException(TestObject replayObject, String message) {
        super(replayObject, message);
    }
}
