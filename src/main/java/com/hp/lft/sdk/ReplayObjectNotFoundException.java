package com.hp.lft.sdk;

/**
 * Represents the exception that is thrown when a replay object is not found in the application (for example when a
 * parent object no longer exists).
 */
public class ReplayObjectNotFoundException extends GeneralReplayException
{
    /**
     * Fixed serialization id; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -5714788157150489426L;

    private static final String defaultMessage = "Replay object not found";

    /**
     * Constructs a new ReplayObjectNotFoundException exception with the specified replay object.
     * @param replayObject The replay object that threw the exception.
     */
    public ReplayObjectNotFoundException(TestObject replayObject)
    {
        // Delegates to the two-argument constructor, so both paths pass the replay object to the
        // base class.
        this(replayObject, defaultMessage);
    }

    /**
     * Constructs a new ReplayObjectNotFoundException exception.
     * @param replayObject The replay object that threw the exception.
     * @param message The exception message.
     */
    public ReplayObjectNotFoundException(TestObject replayObject, String message)
    {
        super(replayObject,message);
    }

}
