package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.util.List;
import java.util.Map;

/**
 * Static helpers that decode results of the runtime engine and unwrap test objects.
 */
public class TestObjectUtils {

	/**
	 * Decodes a "Result" value as parsed from the reply: a list becomes an Object[] of decoded
	 * elements, a map with a "Type" entry becomes the object it describes (a test object, a
	 * dynamic proxy, an image result, device information), and anything else is returned as is.
	 * @param rawValue the value from the reply, may be null
	 * @return the decoded value
	 * @throws GeneralLeanFtException when a described object cannot be created
	 */
	@SuppressWarnings("unchecked")
	public static Object getResultValue(Object rawValue) throws GeneralLeanFtException {
		// Nested lists are decoded recursively. For example, [1.0, [2.0]] becomes Object[]{1.0,
		// Object[]{2.0}}, and an empty list becomes an empty array.
		if (rawValue instanceof List) {
			List<Object> rawList = (List<Object>) rawValue;
			Object[] result = new Object[rawList.size()];
			for (int i = 0; i < result.length; i++) {
				result[i] = getResultValue(rawList.get(i));
			}
			return result;
		}
		if (rawValue instanceof Map) {
			Map<String, Object> rawMap = (Map<String, Object>) rawValue;
			// A map without "Type" is returned as it is, so its nested values stay undecoded.
			if (rawMap.containsKey("Type")) {
				return ServiceRegistry.getDefaultContainer().getJsonParser().parseSpecialValue(rawMap);
			}
		}
		return rawValue;
	}

	/**
	 * Casts a decoded value to the requested type. Numbers arrive as Double and are converted to
	 * the requested number type (for example 3.0 to Integer 3); null stays null. Any other
	 * mismatch throws ClassCastException.
	 * @param type the requested type
	 * @param value the decoded value
	 * @return the value as the requested type
	 */
	public static <T> T resultCastHelper(Class<T> type, Object value) {
		// A value that already has the requested type skips conversion. Null is not a Number and
		// goes straight to cast, which returns null.
		if (value instanceof Number && !type.isInstance(value)) {
			Number number = (Number) value;
			if (type == Integer.class) {
				// intValue truncates toward zero, so 3.7 becomes 3 and -3.7 becomes -3. Values
				// outside the int range do not throw.
				return type.cast(Integer.valueOf(number.intValue()));
			} else if (type == Long.class) {
				return type.cast(Long.valueOf(number.longValue()));
			} else if (type == Short.class) {
				return type.cast(Short.valueOf(number.shortValue()));
			} else if (type == Byte.class) {
				return type.cast(Byte.valueOf(number.byteValue()));
			} else if (type == Double.class) {
				return type.cast(Double.valueOf(number.doubleValue()));
			} else if (type == Float.class) {
				return type.cast(Float.valueOf(number.floatValue()));
			}
		}
		// Number types not listed here, and all other mismatches, end in ClassCastException.
		return type.cast(value);
	}

	/**
	 * Returns the test object itself, or the test object that an application model node wraps.
	 * @param testObject a test object or an application model node
	 * @return the underlying test object
	 */
	public static TestObjectBase toTestObjectBase(TestObject testObject) {
		Object underlying = testObject;
		// An application model node is unwrapped once. A null testObject passes through and null
		// is returned.
		if (testObject instanceof TestObjectWrapper) {
			underlying = ((TestObjectWrapper) testObject).getWrappedTestObject();
		}
		// An object that is neither a wrapper nor a TestObjectBase throws ClassCastException here.
		return (TestObjectBase) underlying;
	}
}
