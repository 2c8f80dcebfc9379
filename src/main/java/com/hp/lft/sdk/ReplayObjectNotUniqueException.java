package com.hp.lft.sdk;

/**
 * Represents the exception that is thrown when a replay object is not unique and the replay action cannot be performed.
 */
public class ReplayObjectNotUniqueException extends GeneralReplayException
{
    private static final long serialVersionUID = -572123413782569940L;

    /**
     * Message used when no custom one is given; the single-argument constructor passes it on.
     */
    private static final String defaultMessage = "Replay object must be unique";

    /**
     * Constructs a new ReplayObjectNotUniqueException exception.
     *
     * @param replayObject The replay object that threw the exception.
     */
    public ReplayObjectNotUniqueException(TestObject replayObject)
    {
        this(replayObject, defaultMessage);
    }

    /**
     * Constructs a new ReplayObjectNotUniqueException exception.
     *
     * @param replayObject   The replay object that threw the exception.
     * @param message The exception message.
     */
    public ReplayObjectNotUniqueException(TestObject replayObject, String message)
    {
        // The replay object is handed to the base exception together with the message.
        super(replayObject, message);
    }
}
