package com.hp.lft.sdk.java;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;

/**
 * Describes a Java object by the properties that all Java objects share. Boolean properties of
 * the subclasses are kept as the numeric strings "1" and "0".
 */
public class UiObjectBaseDescription extends DescriptionBase {
	/**
	 * Empty description. Set properties afterwards or use Builder.
	 */
	public UiObjectBaseDescription() {
	}

	/**
	 * Every builder field goes through its setter; fields never set reach the setters as null.
	 */
	protected UiObjectBaseDescription(Init<?> init) {
		// The base builder fields are applied first, then the six properties below.
		super(init);
		// The StringProperty overloads are used, so a null field goes straight to insertValue as
		// null.
		setAttachedText(init.attachedText);
		setLabel(init.label);
		setObjectName(init.objectName);
		setNativeClass(init.nativeClass);
		setPath(init.path);
		setTagName(init.tagName);
	}

	/**
	 * Sets the text attached to the object.
	 */
	public void setAttachedText(String attachedText) {
		// Plain text is wrapped. Null stays null rather than becoming an empty StringProperty.
		setAttachedText(attachedText != null ? new StringProperty(attachedText) : null);
	}

	/**
	 * Sets the text attached to the object.
	 */
	public void setAttachedText(StringProperty attachedText) {
		// The stored key "attached text" differs from the Java name. getAttachedText must read the
		// same key.
		insertValue("attached text", attachedText);
	}

	/**
	 * @return The text attached to the object.
	 */
	public StringProperty getAttachedText() {
		return getValueAsStringProperty("attached text");
	}

	/**
	 * Sets the label of the object.
	 */
	public void setLabel(String label) {
		setLabel(label != null ? new StringProperty(label) : null);
	}

	/**
	 * Sets the label of the object.
	 */
	public void setLabel(StringProperty label) {
		insertValue("label", label);
	}

	/**
	 * @return The label of the object.
	 */
	public StringProperty getLabel() {
		return getValueAsStringProperty("label");
	}

	/**
	 * Sets the name that the application gives the object.
	 */
	public void setObjectName(String objectName) {
		setObjectName(objectName != null ? new StringProperty(objectName) : null);
	}

	/**
	 * Sets the name that the application gives the object.
	 */
	public void setObjectName(StringProperty objectName) {
		// Stored under "developer name", not "object name". getObjectName reads the same key.
		insertValue("developer name", objectName);
	}

	/**
	 * @return The name that the application gives the object.
	 */
	public StringProperty getObjectName() {
		return getValueAsStringProperty("developer name");
	}

	/**
	 * Sets the native class name of the object.
	 */
	public void setNativeClass(String nativeClass) {
		setNativeClass(nativeClass != null ? new StringProperty(nativeClass) : null);
	}

	/**
	 * Sets the native class name of the object.
	 */
	public void setNativeClass(StringProperty nativeClass) {
		// Stored under "toolkit class". getNativeClass reads the same key.
		insertValue("toolkit class", nativeClass);
	}

	/**
	 * @return The native class name of the object.
	 */
	public StringProperty getNativeClass() {
		return getValueAsStringProperty("toolkit class");
	}

	/**
	 * Sets the path of the object.
	 */
	public void setPath(String path) {
		setPath(path != null ? new StringProperty(path) : null);
	}

	/**
	 * Sets the path of the object.
	 */
	public void setPath(StringProperty path) {
		insertValue("path", path);
	}

	/**
	 * @return The path of the object.
	 */
	public StringProperty getPath() {
		return getValueAsStringProperty("path");
	}

	/**
	 * Sets the tag name of the object.
	 */
	public void setTagName(String tagName) {
		setTagName(tagName != null ? new StringProperty(tagName) : null);
	}

	/**
	 * Sets the tag name of the object.
	 */
	public void setTagName(StringProperty tagName) {
		// "tagname" is one word here. getTagName must match it exactly.
		insertValue("tagname", tagName);
	}

	/**
	 * @return The tag name of the object.
	 */
	public StringProperty getTagName() {
		return getValueAsStringProperty("tagname");
	}

	/**
	 * Stores a Boolean as "1" or "0"; null removes the property. Not public, so that the type
	 * registry does not take it for a property.
	 */
	protected void setBoolAsNumericString(String key, Boolean value) {
		// true is stored as "1" and false as "0". Null passes null to insertValue.
		insertValue(key, value != null ? (value.booleanValue() ? "1" : "0") : null);
	}

	/**
	 * Reads a property stored by setBoolAsNumericString: any non-zero number is true, unset is
	 * null.
	 */
	protected Boolean getBoolFromNumericString(String key) {
		Object value = getValueAs(key);
		// parseInt throws NumberFormatException if the stored value is not an integer string. For
		// example, "2" and "-1" give true, and "0" gives false.
		return value != null ? Integer.parseInt(value.toString()) != 0 : null;
	}

	/**
	 * Self-typed builder base, so that chained setters keep the concrete builder type.
	 */
	protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
		/**
		 * Each field stays null until its builder method is called.
		 */
		private StringProperty attachedText;
		private StringProperty label;
		private StringProperty objectName;
		private StringProperty nativeClass;
		private StringProperty path;
		private StringProperty tagName;

		@Override
		public UiObjectBaseDescription build() {
			// Subclass Init classes override this, so each builder produces its own description
			// type.
			return new UiObjectBaseDescription(this);
		}

		public T attachedText(String attachedText) {
			// Null passes through as null, so a property can be cleared in the builder.
			return attachedText(attachedText != null ? new StringProperty(attachedText) : null);
		}

		public T attachedText(StringProperty attachedText) {
			this.attachedText = attachedText;
			// self() returns the concrete builder, so chained calls keep its type, for example new
			// TableDescription.Builder().label("x").build().
			return self();
		}

		public T label(String label) {
			return label(label != null ? new StringProperty(label) : null);
		}

		public T label(StringProperty label) {
			this.label = label;
			return self();
		}

		public T objectName(String objectName) {
			return objectName(objectName != null ? new StringProperty(objectName) : null);
		}

		public T objectName(StringProperty objectName) {
			this.objectName = objectName;
			return self();
		}

		public T nativeClass(String nativeClass) {
			return nativeClass(nativeClass != null ? new StringProperty(nativeClass) : null);
		}

		public T nativeClass(StringProperty nativeClass) {
			this.nativeClass = nativeClass;
			return self();
		}

		public T path(String path) {
			return path(path != null ? new StringProperty(path) : null);
		}

		public T path(StringProperty path) {
			this.path = path;
			return self();
		}

		public T tagName(String tagName) {
			return tagName(tagName != null ? new StringProperty(tagName) : null);
		}

		public T tagName(StringProperty tagName) {
			this.tagName = tagName;
			return self();
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			// Closes the self-typed recursion. Without this override the builder would be
			// abstract.
			return this;
		}
	}
}
