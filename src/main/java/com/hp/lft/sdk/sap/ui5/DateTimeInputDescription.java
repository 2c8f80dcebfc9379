package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * Description class of a DateTimeInput element, by the properties of {@link WebElementDescription}.
 */
public class DateTimeInputDescription extends WebElementDescription {
	/**
	 * Constructs a default DateTimeInputDescription instance.
	 */
	public DateTimeInputDescription() {
	}

	/**
	 * Reached through Init.build; protected so subclasses can pass their own builders up.
	 */
	protected DateTimeInputDescription(Init<?> init) {
		super(init);
	}

	/**
	 * Builder for the <code>DateTimeInputDescription</code> class.
	 */
	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}

	/**
	 * Used internally to start from the base of class hierarchy in the Builder pattern.
	 */
	protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> {
		/**
		 * Overridden so build returns a DateTimeInputDescription, not the base description type.
		 */
		@Override
		public DateTimeInputDescription build() {
			return new DateTimeInputDescription(this);
		}
	}
}
