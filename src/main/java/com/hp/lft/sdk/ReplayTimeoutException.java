/*
 * Replay exception for a test object whose replay timed out; the one-argument constructor
 * delegates with the fixed default message.
 */
package com.hp.lft.sdk;

public class ReplayTimeoutException extends GeneralReplayException
{
    private static final long serialVersionUID = -8899273674922718519L;

    private static final String defaultMessage = "Timeout while performing replay";

    public ReplayTimeoutException(TestObject replayObject)
    {
        this(replayObject, defaultMessage);
    }

    public ReplayTimeoutException(TestObject replayObject, String message)
    {
        super(replayObject,message);
    }

}
