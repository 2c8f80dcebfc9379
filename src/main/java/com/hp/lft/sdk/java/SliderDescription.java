package com.hp.lft.sdk.java;

import com.hp.lft.sdk.SliderOrientation;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.java.SliderOrientationConverter;

/**
 * Defines properties needed to identify an object in the application's UI
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class SliderDescription extends UiObjectBaseDescription {
	public SliderDescription() {
		super();
	}

	// Every builder field goes through its public setter. Fields never set on the builder are
	// passed on as null.
	protected SliderDescription(Init<?> init) {
		super(init);

		setContainerAttachedText(init.containerAttachedText);
		setOrientation(init.orientation);
		setPosition(init.position);
		setMaxPosition(init.maxPosition);
		setMinPosition(init.minPosition);
		setScrollBar(init.isScrollBar);
	}

	/**
	 * Sets the list of values to be represented by the container attached text property
	 */
	public void setContainerAttachedText(StringProperty containerAttachedText) {
		// This key must match the one read by getContainerAttachedText.
		insertValue("container attached text", containerAttachedText);
	}

	/**
	 * Sets the list of values to be represented by the container attached text property
	 */
	public void setContainerAttachedText(String containerAttachedText) {
		// A null string stays null rather than being wrapped in a StringProperty.
		setContainerAttachedText(containerAttachedText != null ? new StringProperty(containerAttachedText) : null);
	}
	
	/**
	 * Returns the text attached to the slider
	 * 
	 * @return text attached to the slider
	 */
	public StringProperty getContainerAttachedText() {
		return getValueAsStringProperty("container attached text");
	}

	/**
	 * 
	 * @return orientation
	 */
	public SliderOrientation getOrientation(){
		// Orientation is stored as a string produced by SliderOrientationConverter. An unset value
		// returns null without calling the converter.
		String orientationString = (String)getValueAs("orientation");
		return orientationString != null ? SliderOrientationConverter.StringToOrientation(orientationString) : null;
	}

	/**
	 * orientation defines the orientation of the slider
	 */
	public void setOrientation(SliderOrientation orientation) {
		insertValue("orientation", orientation != null ? SliderOrientationConverter.OrientationToString(orientation): null);
	}	
	
	/**
	 * value defines the value of the slider
	 */
	public Integer getPosition() {
		// Position is stored under the key "value", not "position".
		return (Integer)getValueAs("value");
	}

	/**
	 * value defines the value of the slider
	 */
	public void setPosition(Integer position) {
		insertValue("value", position);
	}
	
	/**
	 * max defines the maximum value of the slider
	 */
	public Integer getMaxPosition() {
		return (Integer)getValueAs("max");
	}

	/**
	 * max defines the maximum value of the slider
	 */
	public void setMaxPosition(Integer maxPosition) {
		insertValue("max", maxPosition);
	}
	
	/**
	 * min defines the minimum value of the slider
	 */
	public Integer getMinPosition() {
		return (Integer)getValueAs("min");
	}

	/**
	 * min defines the minimum value of the slider
	 */
	public void setMinPosition(Integer minPosition) {
		insertValue("min", minPosition);
	}
	
	  /**
     * is_scrollbar describes whether the slider a part of the scrollbar (true) or not (false)
     *
     * @param isScrollBar is_scrollbar to set
     */
    public void setScrollBar(Boolean isScrollBar) {
        // The Boolean is stored as a numeric string under "is_scrollbar" and is read back by
        // getBoolFromNumericString.
        setBoolAsNumericString("is_scrollbar", isScrollBar);
    }

    /**
     * is_scrollbar describes whether the slider a part of the scrollbar (true) or not (false)
     *
     * @return is_scrollbar
     */
    public Boolean isScrollBar() {    	
      return getBoolFromNumericString("is_scrollbar");
    }

	// A self-typed builder, so the setters inherited by subclass builders return the subclass type
	// and can be chained.
	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T>{
		private StringProperty containerAttachedText;
		private SliderOrientation orientation;
		private Integer position;
		private Integer maxPosition;
		private Integer minPosition;
		private Boolean isScrollBar;

		@Override
		public SliderDescription build() {
			return new SliderDescription(this);
		}

		public T containerAttachedText(String containerAttachedText) {
			// A null string is kept as null and not wrapped.
			this.containerAttachedText = containerAttachedText != null ? new StringProperty(containerAttachedText) : null;
			return self();
		}
		
		public T containerAttachedText(StringProperty containerAttachedText) {
			this.containerAttachedText = containerAttachedText;
			return self();
		}
		
		public T orientation(SliderOrientation orientation) {
			this.orientation = orientation;
			return self();
		}	
		
		public T position(Integer position) {
			this.position = position;
			return self();
		}
		
		public T maxPosition(Integer maxPosition) {
			this.maxPosition = maxPosition;
			return self();
		}
		
		public T minPosition(Integer minPosition) {
			this.minPosition = minPosition;
			return self();
		}
		
		public T isScrollBar(Boolean isScrollBar) {
			this.isScrollBar = isScrollBar;
			return self();
		}
	}

	// Closes the self-type with Builder itself, so that self() can return this.
	@SuppressWarnings("WeakerAccess")
	public static class Builder extends Init<Builder>{
		@Override
		protected Builder self() {
			return this;
		}
	}
}
