package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.util.Map;

/**
 * Converts between SDK objects and the map structures exchanged with the replay side.
 * TestObjectInfoGenerator implements it and also sets itself as the description serializer.
 */
public interface TestObjectInfoParser {

    /**
     * This method is used to generate a <code>Map<String, Object></code> of the method information (function name and
     * arguments)
     *
     * @param operationName The wanted function name
     * @param parameters    The wanted function arguments
     * @return parsed operation information
     * @throws GeneralLeanFtException
     */
    Map<String, Object> buildOperationInfo(String operationName, Object[] parameters) throws GeneralLeanFtException;

    /**
     * This method is used to generate a <code>Map<String, Object></code> of the current test object (the Test object,
     * the hierarchy complete parents and he current description.
     *
     * @param testObject  The test object
     * @return parsed test object hierarchy
     * @throws GeneralLeanFtException
     */
    Map<String, Object> buildTestObjectHirarchy(TestObject testObject) throws GeneralLeanFtException;

    /**
     * This method is used to generate a <code>Map<String, Object></code> of the special property value
     *
     * @param val    The value to parse
     * @return parsed special property value
     */
    Map<String, Object> buildSpecialPropertyValues(SpecialProperty val);

    /**
     * This method is used to generate a <code>Map<String, Object></code> of the special complex properties in the
     * description/parameter of the method.
     *
     * @param valToSerialize The complex object to serialize
     * @return parsed special value
     * @throws GeneralLeanFtException
     */
    Map<String, Object> buildSpecialValues(Object valToSerialize) throws GeneralLeanFtException;

    /**
     * This method is used to transform the property values in the description.
     *
     * @param valToTransform The value to transform
     * @return parsed value
     * @throws GeneralLeanFtException
     */
    Object transformPropertyValues(Object valToTransform) throws GeneralLeanFtException;

    /**
     * Rebuilds an object from a map keyed by "Type". In TestObjectInfoGenerator, a missing or
     * unsupported type throws IllegalArgumentException.
     */
    Object parseSpecialValue(Map<String, Object> complexValueMap) throws GeneralLeanFtException;
    
    <TTestObject extends TestObject, ApplicationContextProvider> TTestObject createContextProviderTestObjectFromJSON(
            Map<String, Object> testObjectInfo, 
            Class<TTestObject> type,
            RuntimeAccessMode runtimeAccessMode) throws GeneralLeanFtException;
}
