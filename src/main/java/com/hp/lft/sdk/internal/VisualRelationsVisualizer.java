package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A helper class for Visual Relation Visualizer preview mechanism
 */
public class VisualRelationsVisualizer {

    /**
     * Start to show preview Visual Relations UI on the UI (if found)
     *
     * @param testObject the Test object that is trying to find
     * @throws GeneralLeanFtException the base exception for all SDK exceptions (GeneralLeanFtException
     *         is thrown when the given replay exception was not defined in the SDK).
     * @see GeneralLeanFtException
     */
    public static int previewVisualRelations(TestObject testObject) throws GeneralLeanFtException {
        // This operation name is also reused by the hide method. Only the command name passed to
        // send differs.
        String methodName = "PreviewVisualRelations";

        //Create relevant command parameters for execution using the given objects
        HashMap<String, Object> replayInfo = generateReplayDataToSend(testObject, methodName, null);

        // The client is looked up from the default container on every call.
        CommunicationClient communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
        ErrorHandler errorHandler = new ReplayErrorHandler(testObject);
        Map<String, Object> commResult;
        commResult = communicationClient.send("PreviewVisualRelations", replayInfo, errorHandler);

        // The "Result" entry is unwrapped, cast to Integer and then unboxed to int.
        return TestObjectUtils.resultCastHelper(Integer.class, TestObjectUtils.getResultValue(commResult.get("Result"))).intValue();
    }

    /**
     * Hide the Visual Relations UI if found
     *
     * @param testObject the Test object that is trying to find
     * @throws GeneralLeanFtException the base exception for all SDK exceptions (GeneralLeanFtException
     *         is thrown when the given replay exception was not defined in the SDK).
     * @see GeneralLeanFtException
     */
    public static void hidePreviewVisualRelationsUi(TestObject testObject) throws GeneralLeanFtException {
        // This is the same operation name as in preview. The "HidePreviewVisualRelations" command
        // name passed to send is what selects hiding.
        String methodName = "PreviewVisualRelations";

        //Create relevant command parameters for execution using the given objects
        HashMap<String, Object> replayInfo = generateReplayDataToSend(testObject, methodName, null);

        CommunicationClient communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
        // The cast throws ClassCastException before anything is sent if the object is not a
        // TestObjectBase.
        ErrorHandler errorHandler = new ReplayErrorHandler((TestObjectBase)testObject);
        communicationClient.send("HidePreviewVisualRelations", replayInfo, errorHandler);
    }

    private static HashMap<String, Object> generateReplayDataToSend(TestObject testObject, String operation, Object[] arguments) throws GeneralLeanFtException {
        TestObjectInfoParser jsonParser = ServiceRegistry.getDefaultContainer().getJsonParser();

        HashMap<String, Object> replayInfo = new HashMap<String, Object>();
        // Unlike utility commands, "Object" is always set here, even for a null test object.
        replayInfo.put("Object", jsonParser.buildTestObjectHirarchy(testObject));

        // Operation keys are merged after "Object" and overwrite it if they share a name.
        Map<String, Object> opInfo = jsonParser.buildOperationInfo(operation, arguments);
        for (Map.Entry<String, Object> opInfoPair : opInfo.entrySet()) {
            replayInfo.put(opInfoPair.getKey(), opInfoPair.getValue());
        }

        return replayInfo;
    }

    /**
     * This is a separate class from TestObjectExecuterBehaviorBase.ReplayErrorHandler. Both
     * onError overloads always throw.
     */
    static class ReplayErrorHandler implements ErrorHandler {
        private final TestObject  testObject;
        private final ExceptionFactory<ReplayExceptionInfo> exceptionFactory;

        ReplayErrorHandler(TestObject testObject) {
            this.exceptionFactory = ReplayExceptionFactory.getInstance();
            this.testObject = testObject;
        }

        @Override
        public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
            // The factory falls back to a general exception when no specific replay exception
            // matches the error code.
            throw this.exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, this.testObject));
        }

        @Override
        public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
            // If the response has no "ErrorMessage" entry, a null message is passed to the
            // factory.
            Object errorMessageField = responseData.get("ErrorMessage");
            String errorMessage = (errorMessageField != null) ? errorMessageField.toString() : null;

            throw this.exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, this.testObject));
        }
    }



}
