/*
 * Sends utility-object commands to the agent under the "ExecuteUtilityObjectCommand" message,
 * using the communication client and JSON parser it inherits. Both overloads build the payload the
 * same way and attach a replay error handler tied to the test object, or to null. Each passes the
 * response to notifyAdditionalData. The typed overload also unwraps the "Result" entry and casts
 * it to the requested type.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.HashMap;
import java.util.Map;

public class UtilityObjectExecuterBehavior extends TestObjectExecuterBehaviorBase implements UtilityObjectExecuter {

    @Override
    public void executeMethod(String commandType, String methodName, Object... arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = generateReplayDataToSend(commandType, null, methodName, arguments);

        Map<String, Object> commResult = communicationClient.send(
                "ExecuteUtilityObjectCommand",
                replayInfo,
                new TestObjectExecuterBehaviorBase.ReplayErrorHandler(null));
        // No test object and no result value exist here, so both are passed as null.
        notifyAdditionalData(null, commResult, null);
    }

    @Override
    public <TValue> TValue executeMethod(String commandType, TestObjectBase testObject, String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = generateReplayDataToSend(commandType, testObject, methodName, arguments);

        Map<String, Object> commResult = communicationClient.send("ExecuteUtilityObjectCommand",
                replayInfo,
                new TestObjectExecuterBehaviorBase.ReplayErrorHandler(testObject));
        // The raw "Result" field is unwrapped first. The unwrapped value is what
        // notifyAdditionalData receives and what is cast to returnType.
        Object result = TestObjectUtils.getResultValue(commResult.get("Result"));
        notifyAdditionalData(testObject, commResult, result);
        return TestObjectUtils.resultCastHelper(returnType, result);
    }

    private Map<String, Object> generateReplayDataToSend(String commandType, TestObjectBase testObject, String operation, Object[] arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = new HashMap<String, Object>();
        // The "Object" hierarchy is added only when a test object is given.
        if (testObject != null)
            replayInfo.put("Object", jsonParser.buildTestObjectHirarchy(testObject));

        replayInfo.put("type", commandType);
        Map<String, Object> opInfo = jsonParser.buildOperationInfo(operation, arguments);
        // Operation entries are copied after "type", so an entry with the same key would replace
        // it.
        for (Map.Entry<String, Object> entry : opInfo.entrySet()) {
            replayInfo.put(entry.getKey(), entry.getValue());
        }

        return replayInfo;
    }
}
