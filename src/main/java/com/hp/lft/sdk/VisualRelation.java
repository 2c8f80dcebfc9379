package com.hp.lft.sdk;

/**
 * A visual relation identifier (VRI) rule: it identifies a test object by its position in
 * relation to another test object. At least one of the three relations must be set.
 */
public class VisualRelation implements Cloneable {
	/**
	 * A new rule has every field null; nothing here enforces that one relation is set.
	 */
	private TestObject testObject;
	private HorizontalVisualRelation horizontalRelation;
	private VerticalVisualRelation verticalRelation;
	private ProximityVisualRelation proximityRelation;

	/**
	 * @return The related test object.
	 */
	public TestObject getTestObject() {
		return testObject;
	}

	/**
	 * @param testObject The related test object; it must not have VRI rules of its own.
	 */
	public void setTestObject(TestObject testObject) {
		// The rule that the related object has no VRI rules of its own is not checked here.
		this.testObject = testObject;
	}

	/**
	 * @return The horizontal relation, or null if not set.
	 */
	public HorizontalVisualRelation getHorizontalRelation() {
		return horizontalRelation;
	}

	/**
	 * @param horizontalRelation The horizontal relation, or null.
	 */
	public void setHorizontalRelation(HorizontalVisualRelation horizontalRelation) {
		this.horizontalRelation = horizontalRelation;
	}

	/**
	 * @return The vertical relation, or null if not set.
	 */
	public VerticalVisualRelation getVerticalRelation() {
		return verticalRelation;
	}

	/**
	 * @param verticalRelation The vertical relation, or null.
	 */
	public void setVerticalRelation(VerticalVisualRelation verticalRelation) {
		this.verticalRelation = verticalRelation;
	}

	/**
	 * @return The proximity relation, or null if not set.
	 */
	public ProximityVisualRelation getProximityRelation() {
		return proximityRelation;
	}

	/**
	 * @param proximityRelation The proximity relation, or null.
	 */
	public void setProximityRelation(ProximityVisualRelation proximityRelation) {
		this.proximityRelation = proximityRelation;
	}

	/**
	 * The copy refers to the same related test object.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Field-by-field copy: the enums are shared harmlessly, but the related test object is the
		// same instance in both copies.
		return super.clone();
	}
}
