package com.hp.lft.sdk;

/**
 * Represents the exception that is thrown when the requested replay action can't be performed because the current
 * object is disabled.
 */
public class ReplayObjectDisabledException extends GeneralReplayException {
    /**
     * Fixed serialization id; changing it makes previously serialized instances of this exception
     * unreadable.
     */
    private static final long serialVersionUID = -5572330525391358628L;

    private static final String defaultMessage = "Replay object is disabled";

    /**
     * Constructs a new ReplayObjectDisabledException with the current replay object that generated the exception.
     *
     * @param replayObject The replay object that threw the exception.
     */
    public ReplayObjectDisabledException(TestObject replayObject) {
        // Delegates so the default message goes through the same constructor as a custom one.
        this(replayObject, defaultMessage);
    }

    /**
     * Constructs a new ReplayObjectDisabledException exception.
     *
     * @param replayObject The replay object that threw the exception.
     * @param message      The exception message.
     */
    public ReplayObjectDisabledException(TestObject replayObject, String message) {
        super(replayObject, message);
    }
}
