/*
 * Sends an operation on a test object to the replay side and returns the reply. Each call builds
 * one request map: the object's hierarchy goes under "Object", followed by the operation info from
 * the inherited parser. The map is sent as "ExecuteCommand" through the inherited communication
 * client, with a ReplayErrorHandler bound to that object. The response is then passed to
 * notifyAdditionalData.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.HashMap;
import java.util.Map;

/**
 * Behavior implementation of the TestObjectExecuter interface
 */
class TestObjectExecuterBehavior extends TestObjectExecuterBehaviorBase implements TestObjectExecuter {	
	public TestObjectExecuterBehavior() {
	}

	@Override
	public void executeMethod(TestObjectBase testObject, String methodName, Object... arguments) throws GeneralLeanFtException {	
		Map<String, Object> replayInfo = generateReplayDataToSend(testObject, methodName, arguments);
		Map<String, Object> commResult = communicationClient.send("ExecuteCommand", replayInfo, new ReplayErrorHandler(testObject));
		// No return value is read here, so null is handed to notifyAdditionalData as the result.
		notifyAdditionalData(testObject, commResult, null);
	}
	
	@Override
    public <TValue> TValue executeMethod(TestObjectBase  testObject, String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = generateReplayDataToSend(testObject, methodName, arguments);
        Map<String, Object> commResult = communicationClient.send("ExecuteCommand", replayInfo, new ReplayErrorHandler(testObject));
        // The raw "Result" entry is unwrapped first, so notifyAdditionalData sees the same value
        // that is later cast to returnType.
        Object result = TestObjectUtils.getResultValue(commResult.get("Result"));
        notifyAdditionalData(testObject, commResult, result);
        return TestObjectUtils.resultCastHelper(returnType, result);
    }

	private  Map<String, Object> generateReplayDataToSend(TestObjectBase testObject,
            String operation, Object[] arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = new HashMap<String, Object>();
        replayInfo.put("Object", jsonParser.buildTestObjectHirarchy(testObject));
        Map<String, Object> opInfo = jsonParser.buildOperationInfo(operation, arguments);
        // Operation keys are merged flat beside "Object"; a key named "Object" in the operation
        // info would replace the hierarchy entry.
        for (Map.Entry<String, Object> entry : opInfo.entrySet()) {
                replayInfo.put(entry.getKey(), entry.getValue());
          }
        
        return replayInfo;
    }
}
