package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI session, obtained from GuiSessionFactory by launching, attaching or listing.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "GuiSession")
public interface GuiSession extends Element, SupportsNativeObject {
    /**
     * @return The title of the active window.
     * @throws GeneralLeanFtException
     */
    String getActiveWindow() throws GeneralLeanFtException;

    /**
     * @return The application server.
     * @throws GeneralLeanFtException
     */
    String getApplicationServer() throws GeneralLeanFtException;

    /**
     * @return The client number.
     * @throws GeneralLeanFtException
     */
    String getClient() throws GeneralLeanFtException;

    /**
     * @return The code page.
     * @throws GeneralLeanFtException
     */
    long getCodePage() throws GeneralLeanFtException;

    /**
     * @return The number of flushes.
     * @throws GeneralLeanFtException
     */
    long getFlushes() throws GeneralLeanFtException;

    /**
     * @return The logon group.
     * @throws GeneralLeanFtException
     */
    String getGroup() throws GeneralLeanFtException;

    /**
     * @return The interpretation time.
     * @throws GeneralLeanFtException
     */
    long getInterpretationTime() throws GeneralLeanFtException;

    /**
     * @return The logon language.
     * @throws GeneralLeanFtException
     */
    String getLanguage() throws GeneralLeanFtException;

    /**
     * @return The message server.
     * @throws GeneralLeanFtException
     */
    String getMessageServer() throws GeneralLeanFtException;

    /**
     * @return The response time.
     * @throws GeneralLeanFtException
     */
    long getResponseTime() throws GeneralLeanFtException;

    /**
     * @return The number of round trips.
     * @throws GeneralLeanFtException
     */
    long getRoundTrips() throws GeneralLeanFtException;

    /**
     * @return The system name.
     * @throws GeneralLeanFtException
     */
    String getSystemName() throws GeneralLeanFtException;

    /**
     * @return The system number.
     * @throws GeneralLeanFtException
     */
    long getSystemNumber() throws GeneralLeanFtException;

    /**
     * @return The user name.
     * @throws GeneralLeanFtException
     */
    String getUser() throws GeneralLeanFtException;

    /**
     * @return The current transaction.
     * @throws GeneralLeanFtException
     */
    String getTransaction() throws GeneralLeanFtException;

    /**
     * @return The current screen number.
     * @throws GeneralLeanFtException
     */
    long getScreenNumber() throws GeneralLeanFtException;

    /**
     * @return The current program.
     * @throws GeneralLeanFtException
     */
    String getProgram() throws GeneralLeanFtException;

    /**
     * Waits until the session is ready.
     * @throws GeneralLeanFtException
     */
    void sync() throws GeneralLeanFtException;

    /**
     * Waits until the session is ready, at most the given time.
     * @param timeOut The longest time to wait.
     * @throws GeneralLeanFtException
     */
    void sync(long timeOut) throws GeneralLeanFtException;

    /**
     * Closes the session.
     * @throws GeneralLeanFtException
     */
    void close() throws GeneralLeanFtException;

    /**
     * Resets the session to its start screen.
     * @throws GeneralLeanFtException
     */
    void reset() throws GeneralLeanFtException;

    /**
     * Resets the session and starts a transaction.
     * @param transactionCode The transaction to start.
     * @throws GeneralLeanFtException
     */
    void reset(String transactionCode) throws GeneralLeanFtException;
}
