package com.hp.lft.sdk;

/**
 * Thrown when the visual relation (VRI) rules of a description are not valid.
 */
public class VriDescriptionException extends GeneralLeanFtException {
	private static final long serialVersionUID = -4725003318622493164L;

	private final DescriptionBase description;

	/**
	 * @param description The description whose VRI rules are not valid.
	 * @param message The exception message.
	 */
	public VriDescriptionException(DescriptionBase description, String message) {
		super(message);
		// The description is kept as given, not cloned, so later changes show through
		// getDescription.
		this.description = description;
	}

	/**
	 * @return The description whose VRI rules are not valid.
	 */
	public DescriptionBase getDescription() {
		return description;
	}
}
