/*
 * Replay exception for a test object whose parent object is missing; both constructors pass the
 * object and a message to GeneralReplayException.
 */
package com.hp.lft.sdk;

public class ReplayParentMissingException extends GeneralReplayException
{
    private static final long serialVersionUID = -8269391038428180203L;

    private static final String defaultMessage = "Parent object is missing";

    public ReplayParentMissingException(TestObject replayObject)
    {
        // Delegates with the fixed default message.
        this(replayObject, defaultMessage);
    }

    public ReplayParentMissingException(TestObject replayObject, String message)
    {
        super(replayObject,message);
    }

}
