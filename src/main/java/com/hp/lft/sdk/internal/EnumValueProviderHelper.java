package com.hp.lft.sdk.internal;

/**
 * Static helpers for enums that implement EnumValueProvider.
 */
public class EnumValueProviderHelper {
	/**
	 * Returns the constant whose getValue() equals the value.
	 * @param value the value from the runtime engine
	 * @param enumType the enum
	 * @return the matching constant, or null when none matches
	 */
	public static <E extends Enum<E> & EnumValueProvider<Integer>> E getTypeFromInt(Integer value, Class<E> enumType) {
		for (E constant : enumType.getEnumConstants()) {
			// equals is called on the constant's value, so a null argument returns null. When two
			// constants share a value, the first one declared wins.
			if (constant.getValue().equals(value)) {
				return constant;
			}
		}
		return null;
	}
}
