package com.hp.lft.common;

import java.util.Collection;
import java.util.Iterator;

/**
 * A utility class for working with strings.
 */
public class StringUtils {

	/**
	 * Define how to convert an object of type T to a string.
	 * 
	 */
	public interface ConvertToString<T> {
		public String convert(T objToConvert);
	}

	/**
	 * Join a collection of objects, of type T, to a single string, adding a 
	 * separator string between consecutive objects.
	 * The method used to convert each object to a string is {@link java.lang.Object#toString()}.
	 * To set the conversion method explicitly, use {@link #join(String, Collection, ConvertToString)}.
	 *  
	 * @param separator The separator string to add between each pair of objects.
	 * @param args The collection of objects to join.
	 * @return A string with all the objects in the collection, joined with the separator.
	 */
	public static <T> String join(String separator, Collection<T> args) {
		// Relies on each element's toString, so a null element in the collection throws
		// NullPointerException here.
		return join(separator, args, new ConvertToString<T>() {
			@Override
			public String convert(T objToConvert) {
				return objToConvert.toString();
			}
		});
	}

	/**
	 * Join a collection of objects, of type T, to a single string, adding a 
	 * separator string between consecutive objects.
	 * 
	 * @param separator The separator string to add between each pair of objects.
	 * @param args The collection of objects to join.
	 * @param converter The object that defines how to convert objects (T) to strings.
	 * @return A string with all the objects in the collection, joined with the separator.
	 */
	public static <T> String join(String separator, Collection<T> args, ConvertToString<T> converter) {
		// Null and empty collections both give an empty string, never null.
		if (args == null || args.size() == 0) {
			return "";
		}

		Iterator<T> iter = args.iterator();
		
		StringBuilder output = new StringBuilder();
		// The first element goes in without a separator, so separators fall only between elements:
		// [a, b, c] with ", " gives "a, b, c".
		output.append(converter.convert(iter.next()));
		while (iter.hasNext()) {
			// A null separator is appended by StringBuilder as the text "null".
			output.append(separator).append(converter.convert(iter.next()));
		}

		return output.toString();
	}
	
	/**
	 * Check if a string is {@code null} or empty.
	 * @param str The string to test.
	 * @return {@code true} if this string is null or empty, {@code false} otherwise.
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.isEmpty();
	}
	
	/**
	 * Check whether a string is blank (only contains whitespace) or {@code null}.
	 * @param str The string to test.
	 * @return {@code true} if this string is null, empty or contains only whitespace, {@code false} otherwise.
	 */
	public static boolean isBlank(String str) {
		if(isNullOrEmpty(str)){
			return true;
		}

		// Whitespace is judged by Character.isWhitespace, so a non-breaking space counts as
		// content and makes the string not blank.
		for(int i=0; i<str.length(); i++){
			if(!Character.isWhitespace(str.charAt(i))){
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Convert an enum value of style {@code CONSTANT_STYLE} to {@code CamelCaseStyle}.
	 * 
	 * If an enum value is {@code ONLY_ONE_CONSTANT} then the result will be {@code OnlyOneConstant}.
	 * 
	 * @param enumValue The enum value to convert.
	 * @return A camel case string. The returned string is converted from the enum value's {@linkplain java.lang.Object#toString()}
	 */
	public static <E extends Enum<E>> String convertEnumValueToCamelCaseString(E enumValue) {
		// Lowercases before splitting, so MAX_VALUE becomes max_value and then the words max and
		// value.
		String strValue = enumValue.toString().toLowerCase();
		String[] words = strValue.split("_");
		
		StringBuilder output = new StringBuilder(strValue.length());
		for(String word : words){
			char[] chars = word.toCharArray();
			// Only the first letter of each word is raised: max and value give MaxValue.
			chars[0] = Character.toUpperCase(chars[0]);
			output.append(new String(chars));
		}
		
		return output.toString(); 
	}
}
