/*
 * Converts between SDK objects and the plain maps exchanged with the replay side. On the way out,
 * buildTestObjectHirarchy and buildOperationInfo turn a test object and its call arguments into
 * nested maps. buildSpecialValues, buildSpecialPropertyValues and transformPropertyValues
 * serialize values that are not plain numbers, booleans, strings or arrays, and each result is
 * tagged with a "Type" key. On the way in, parseSpecialValue and
 * createContextProviderTestObjectFromJSON rebuild test objects and result objects from such maps,
 * attach the server cookie and may wrap the executer in a properties proxy. Descriptions are
 * serialized through the registry's description builder factory, which is given this instance as
 * its serializer.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.mobile.MobileDeviceInfo;
import com.hp.lft.sdk.web.CSSDescription;
import com.hp.lft.sdk.web.XPathDescription;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the TestObjectInfoParser interface
 */
class TestObjectInfoGenerator implements TestObjectInfoParser {

    /**
     * This method is used to generate a <code>Map<String, Object></code> of the method information (function name and
     * arguments)
     *
     * @param operationName The wanted function name
     * @param parameters    The wanted function arguments
     * @return parsed operation information
     * @throws GeneralLeanFtException
     */
    public Map<String, Object> buildOperationInfo(String operationName, Object[] parameters)
            throws GeneralLeanFtException {
        // In case of (param == null) an empty array is sent instead of null
        Object[] transformedValues = (parameters != null) ? new Object[parameters.length] : new Object[0];
        // When parameters is null the array has length zero, so the loop never dereferences
        // parameters.
        for (int paramIdx = 0; paramIdx < transformedValues.length; ++paramIdx) {
            Object transformedVal = parameters[paramIdx];
            // Nulls, numbers, booleans, strings and arrays pass through unchanged; anything else
            // goes to buildSpecialValues, which returns null for types it does not handle. For
            // example, arguments (5, "a", new Point(1, 2)) give Parameters [5, "a", {Type=Point,
            // X=1, Y=2}].
            if (transformedVal != null &&
                    !((transformedVal instanceof Number) ||
                            (transformedVal instanceof Boolean) ||
                            (transformedVal instanceof String) ||
                            (transformedVal.getClass().isArray()))) {
                transformedVal = buildSpecialValues(transformedVal);
            }
            transformedValues[paramIdx] = transformedVal;
        }
        HashMap<String, Object> result = new HashMap<String, Object>();
        result.put("Operation", operationName);
        result.put("Parameters", transformedValues);
        return result;
    }

    /**
     * This method is used to generate a <code>Map<String, Object></code> of the current test object (the Test object,
     * the hierarchy complete parents and he current description.
     *
     * @param to  The test object
     * @return parsed test object hierarchy
     * @throws GeneralLeanFtException
     */
    public Map<String, Object> buildTestObjectHirarchy(TestObject to) throws GeneralLeanFtException {
        // Ends the parent recursion: a null parent is serialized as a null Parent entry.
        if (to == null) {
            return null;
        }
        // Every test object passed in must be a TestObjectBase, otherwise this cast throws
        // ClassCastException.
        TestObjectBase testObject = (TestObjectBase) to;
        // An object that already holds a server cookie is identified by the cookie alone; its
        // description and parents are not sent.
        if (testObject.getInstanceCookie() != null) {
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("ServerCookie", testObject.getInstanceCookie());

            return result;
        } else {
            // Without a cookie the object is sent by class and description, and its parent is
            // serialized the same way. The chain therefore nests one map per ancestor and stops at
            // the first ancestor that has a cookie.
            Map<String, Object> description = getDescriptionBuilderFactory().createBuilder(testObject.description).toDescriptionDictionary();
            Map<String, Object> testObjectInfo = new HashMap<String, Object>();
            testObjectInfo.put("Class", testObject.getTestObjectType());
            testObjectInfo.put("Description", description);
            testObjectInfo.put("Parent", buildTestObjectHirarchy(to.getParent()));
            return testObjectInfo;
        }
    }

    /**
     * Only RegExpProperty is recognized, so any other SpecialProperty yields null; a pattern p
     * becomes {Type=Regexp, Regexp=p}.
     */
    public Map<String, Object> buildSpecialPropertyValues(SpecialProperty val) {
        if (val instanceof RegExpProperty) {
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("Type", "Regexp");
            result.put("Regexp", ((RegExpProperty) val).getPattern());
            return result;
        }
        return null;
    }

    /**
     * This method is used to generate a <code>Map<String, Object></code> of the special complex properties in the
     * description/parameter of the method.
     *
     * @param valToSerialize The complex object to serialize
     * @return parsed special value
     * @throws GeneralLeanFtException
     */
    public Map<String, Object> buildSpecialValues(Object valToSerialize) throws GeneralLeanFtException {
        // The builder's description dictionary gets an extra Type entry so the receiver can tell
        // it apart from the other tagged maps.
        if (valToSerialize instanceof Description) {
            Map<String, Object> descriptionVal = getDescriptionBuilderFactory().createBuilder((Description) valToSerialize).toDescriptionDictionary();
            descriptionVal.put("Type", "Description");
            return descriptionVal;
        } else if (valToSerialize instanceof RectLocation) {
            Location rectLocationToSerialize = (Location) valToSerialize;
            Map<String, Object> res = new HashMap<String, Object>();
            res.put("Type", "LocationFromRect");
            // The offset is serialized by recursion, so a Point offset nests as a Point map and an
            // offset of an unhandled type becomes null.
            res.put("Offset", buildSpecialValues(rectLocationToSerialize.getOffset()));
            res.put("Anchor", rectLocationToSerialize.getAnchor().getValue());
            return res;
        } else if (valToSerialize instanceof Location) {
            Location locationToSerialize = (Location) valToSerialize;
            Map<String, Object> res = new HashMap<String, Object>();
            res.put("Type", "Location");
            res.put("Offset", buildSpecialValues(locationToSerialize.getOffset()));
            res.put("Anchor", locationToSerialize.getAnchor().getValue());
            return res;
        } else if (valToSerialize instanceof Point) {
            Point pointToSerialize = (Point) valToSerialize;
            Map<String, Object> res = new HashMap<String, Object>();
            res.put("Type", "Point");
            res.put("X", pointToSerialize.x);
            res.put("Y", pointToSerialize.y);
            return res;
            
        } else if (valToSerialize instanceof DynamicObjectProxy) {
            DynamicObjectProxy nativeObjectToSerialize = (DynamicObjectProxy) valToSerialize;
            Map<String, Object> res = new HashMap<String, Object>();
            res.put("Type", "DynamicProxy");
            // Only the proxy id is sent, under the same ServerCookie key that cookied test objects
            // use.
            res.put("ServerCookie", nativeObjectToSerialize.proxyId);
            return res;
        }
        // Any other type, including null, ends here and serializes as null.
        return null;
    }

    /**
     * This method is used to transform the property values in the description.
     *
     * @param valToTransform The value to transform
     * @return parsed value
     * @throws GeneralLeanFtException
     */
    public Object transformPropertyValues(Object valToTransform) throws GeneralLeanFtException {
        if (valToTransform == null) {
            return null;
        }

        // SpecialProperty is tested first, so a value that is also one of the string-like types
        // below is serialized as a special property map.
        if (valToTransform instanceof SpecialProperty) {
            return buildSpecialPropertyValues((SpecialProperty) valToTransform);
        } else if (valToTransform instanceof StringProperty) {
            // String property, XPath, CSS and array property wrappers are all sent in their
            // toString form.
            return valToTransform.toString();
        } else if (valToTransform instanceof XPathDescription) {
            return valToTransform.toString();
        } else if (valToTransform instanceof CSSDescription) {
            return valToTransform.toString();
        } else if (valToTransform instanceof ArrayProperty) {
            return valToTransform.toString();
        } else if (valToTransform instanceof Number || valToTransform instanceof String || valToTransform instanceof Boolean) {
            return valToTransform;
        }
        // Any other type, such as a Point or a Description, is rejected here instead of being sent
        // as null.
        throw new GeneralLeanFtException("Invalid type in Description: " + valToTransform.getClass().getName());
    }

    public Object parseSpecialValue(Map<String, Object> complexValueMap) throws GeneralLeanFtException {
        // The Type key drives the dispatch; a map without it is rejected before any other field is
        // read.
        if (!complexValueMap.containsKey("Type")) {
            throw new IllegalArgumentException("Missing complex object type");
        }

        String objectType = (String) complexValueMap.get("Type");
        if (objectType.equals("TestObject")) {
            if (!complexValueMap.containsKey("Class")) {
                throw new IllegalArgumentException("Missing test object type");
            }

            if(!complexValueMap.containsKey("ServerCookie")){
                throw new IllegalArgumentException("Test object value should contain the fieldServerCookie");
            }
            // The factory manager tries each technology factory in turn and throws
            // IllegalArgumentException if none can build the class; the optional
            // SubTypeInfo.SimClass value is passed along as the sub type.
            TestObject testObj = TestObjectFactoryManager.createTestObjectFromType((String) complexValueMap.get("Class"), getSubType(complexValueMap));
            TestObjectBase testObject = (TestObjectBase) testObj;
            // The cookie is read through Number, so Integer, Long or Double values all work; a
            // fractional value is truncated.
            testObject.setInstanceCookie(((Number) complexValueMap.get("ServerCookie")).longValue());
            // Only objects that provide an application context get the properties proxy, and
            // always with ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY access.
            if(testObj instanceof com.hp.lft.sdk.internal.ApplicationContextProvider){
            	updateProxyExecuter(testObject, complexValueMap, RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY);
            }
            return testObj;
        } else if (objectType.equals("DynamicProxy")) {
            // Unlike the TestObject branch, this cookie goes through resultCastHelper to Long.
            return new DynamicObjectProxy(TestObjectUtils.<Long>resultCastHelper(Long.class, complexValueMap.get("ServerCookie")));
        } else if (objectType.equals("BitmapComparisonResult")) {
            boolean imagesMatch = (Boolean) complexValueMap.get("ImagesMatch");
            String encodedBase64DiffImage = (String) complexValueMap.get("EncodedDiffImage");
            return new BitmapComparisonResultObject(imagesMatch, encodedBase64DiffImage);
        } else if (objectType.equals("BitmapFindLocationResult")) {
            // The similarity value is narrowed to a short.
            short actualSimilarity = ((Number) complexValueMap.get("Similarity")).shortValue();
            int pointX = ((Number) complexValueMap.get("X")).intValue();
            int pointY = ((Number) complexValueMap.get("Y")).intValue();
            Point point = null;
            // A negative coordinate on either axis gives a null point: X=12, Y=-1 yields a result
            // with no point, while X=0, Y=0 gives a real one.
            if (pointX >= 0 && pointY >= 0) {
            		point = new Point(pointX, pointY);
            }

            return new BitmapFindLocationResultObject(actualSimilarity, point);
        }else if (objectType.equals("DeviceInfo")){
        	// Values are passed in the order Id, Model, Manufacturer, OsType, OsVersion, Name; a
        	// missing key simply passes null.
        	return new MobileDeviceInfo(
        			(String) complexValueMap.get("Id"), 
        			(String) complexValueMap.get("Model"), 
        			(String) complexValueMap.get("Manufacturer"), 
        			(String) complexValueMap.get("OsType"), 
        			(String) complexValueMap.get("OsVersion"),
        			(String) complexValueMap.get("Name")); 
        }
        else {
            // Any other Type value is rejected, including tags such as "Point" or "Location" that
            // buildSpecialValues writes.
            throw new IllegalArgumentException("Unsupported complex object type " + objectType);
        }
    }
    
    private void updateProxyExecuter(TestObjectBase testObject,
			Map<String, Object> complexValueMap, RuntimeAccessMode runtimeAccessMode) {
    	// The executer is left untouched for NO_PROXY, for a map without Properties, or for an
    	// empty Properties map. Otherwise the proxy wraps the object's current executer and
    	// receives the properties map and the access mode.
    	if(runtimeAccessMode == RuntimeAccessMode.NO_PROXY)
    		return;
    	
    	if(!complexValueMap.containsKey("Properties"))
    		return;
    	
    	// Properties must hold a Map; any other non-null value throws ClassCastException on this
    	// assignment.
    	@SuppressWarnings("unchecked")
		Map<String, Object> propertiesMap = (Map<String, Object>) complexValueMap.get("Properties");
    	if(!propertiesMap.isEmpty())
    		testObject.setExecuter(new PropertiesProxyTestObjectExecuter(testObject.getExecuter(), propertiesMap, runtimeAccessMode));

	}

	public <TTestObject extends TestObject, ApplicationContextProvider> TTestObject createContextProviderTestObjectFromJSON(
            Map<String, Object> testObjectInfo, 
            Class<TTestObject> type,
            RuntimeAccessMode runtimeAccessMode) throws GeneralLeanFtException {
        String errorMessage;
        // A null response and a response without "AUT cookie" both end in GeneralLeanFtException
        // before any object is created.
        if (testObjectInfo == null) {
            errorMessage = "There is no response, operation failed";
            throw new GeneralLeanFtException(errorMessage);
        }
        if (!testObjectInfo.containsKey("AUT cookie")) {
            errorMessage = "Missing cookie, operation failed";
            throw new GeneralLeanFtException(errorMessage);
        }
        long cookie = TestObjectUtils.<Long>resultCastHelper(Long.class, testObjectInfo.get("AUT cookie"));
        // The object is created from the requested type with a null description, so it is
        // identified only by the cookie set next. If no factory supports the type, the manager
        // throws IllegalArgumentException.
        TestObjectBase testObject = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(type, null);
        testObject.setInstanceCookie(cookie);
        updateProxyExecuter(testObject, testObjectInfo, runtimeAccessMode);
        return (TTestObject) testObject;
    }
    
    private DescriptionBuilderFactory getDescriptionBuilderFactory() {
        // The serializer is set on every call, so builders from this factory serialize values
        // through this instance.
        DescriptionBuilderFactory factory = ServiceRegistry.getDefaultContainer().getDescriptionBuilderFactory();
        factory.setSerializer(this);
        return factory;
    }
    
    private String getSubType(Map<String, Object> complexValueMap) {
    	// Each missing step yields null: no SubTypeInfo, a null value, a value that is not a Map,
    	// no SimClass, or a null SimClass. Otherwise SimClass is returned through toString, so
    	// {SimClass: 7} gives "7".
    	if(complexValueMap.containsKey("SubTypeInfo")){
    		Object subTypeInfoObj = complexValueMap.get("SubTypeInfo");
    		if(subTypeInfoObj != null){
    			// Only a SubTypeInfo that is not a Map throws here, because generic types are
    			// erased and the cast checks Map alone.
    			try{
    				Map<String, Object> subTypeInfo = (Map<String, Object>)subTypeInfoObj;
    				if(!subTypeInfo.containsKey("SimClass")){
    					return null;
    				}
    				Object subType = subTypeInfo.get("SimClass");
    				return (subType != null) ?  subType.toString() : null;
    			} catch(ClassCastException e) {
    				// return null
    			}
    		}
    	}
    	return null;
    }
}
