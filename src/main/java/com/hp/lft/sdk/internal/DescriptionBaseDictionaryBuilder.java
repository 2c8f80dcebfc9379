/*
 * Builds the dictionary form of a DescriptionBase by adding index and visual-relation (VRI)
 * entries on top of the property entries from the parent builder. handleDescription first lets the
 * parent fill descriptionMap, then adds an "Index" key and a "VRI" key when the description has
 * them. Each relation is validated before its related test object is serialized into a nested
 * hierarchy map through the serializer.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.VisualRelation;
import com.hp.lft.sdk.VriDescriptionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DescriptionBaseDictionaryBuilder extends PropertiesDescriptionDictionaryBuilder {

	public DescriptionBaseDictionaryBuilder(DescriptionBase description, TestObjectInfoParser serializer) {
		super(description, serializer);
	}

	@Override
	protected void handleDescription() throws GeneralLeanFtException {
		// With a null description nothing is added, and the parent handling is skipped as well.
		if (description == null) {
			return;
		}
		
		super.handleDescription();
		handleIndexDescription();
		handleVriDescription();
	}

	/**
	 * A null index type or "Index" stores the raw value; any other type wraps the value, so type
	 * "X" with index 2 stores {"X": 2}.
	 */
	private void handleIndexDescription() {
		DescriptionBase desc = (DescriptionBase)description;
		if (desc.getIndex() != null) {
			String indexType = desc.getIndexType();
			Object index;
			if (indexType == null || indexType.equals("Index")) {
				index = desc.getIndex();
			} else {
				index = new HashMap<String, Object>();
				((HashMap<String, Object>) index).put(indexType, desc.getIndex());
			}
			descriptionMap.put("Index", index);
		}
	}

	private void handleVriDescription() throws GeneralLeanFtException {
		DescriptionBase desc = (DescriptionBase)description;
		// A null or empty VRI list adds no "VRI" key.
		if (desc.getVRI() != null && desc.getVRI().size() > 0) {
			// if we have a description object that contains VRI, we use the created descriptionMap which contains all the description properties and add
			//  a new map of TestObjectData->{full hierarchical description} and {horizontal, vertical and proximity} relation
			List<Object> vriArray = new ArrayList<Object>(desc.getVRI().size());
			for(VisualRelation relation :  desc.getVRI()) {
				// The first relation that fails validation throws, and "VRI" is then never put
				// into the map.
				RelationValidator.validateRelation(relation, desc);
					
				Map<String, Object> testObjectDataMap = serializer.buildTestObjectHirarchy(TestObjectUtils.toTestObjectBase(relation.getTestObject()));
				Map<String, Object> relationMap = new HashMap<String, Object>();
				relationMap.put("TestObjectData", testObjectDataMap);
				// Only non-null relations are written, each stored as its getValue().
				if (relation.getHorizontalRelation() != null) {
					relationMap.put("HorizontalRelation", relation.getHorizontalRelation().getValue());
				}
				if (relation.getVerticalRelation() != null) {
					relationMap.put("VerticalRelation", relation.getVerticalRelation().getValue());
				}
				if (relation.getProximityRelation() != null) {
					relationMap.put("ProximityRelation", relation.getProximityRelation().getValue());
				}
				vriArray.add(relationMap);
			}
			descriptionMap.put("VRI", vriArray);
		}
	}
	
	/**
	 * Runs three checks in order; the null test object check comes first so the later check can
	 * call getTestObject safely.
	 */
	static class RelationValidator {
		public static void validateRelation(VisualRelation relation, DescriptionBase description) throws GeneralLeanFtException {
			validateRelatedTestObjectIsNotNull(relation, description);
			validateAllRelationsAreNotNull(relation, description);
			validateRelatedTestObjectHasNoVri(relation, description);
		}

		/**
		 * Allows only one level of relations: a related object whose own DescriptionBase has VRI
		 * entries is rejected, and descriptions of other types pass.
		 */
		private static void validateRelatedTestObjectHasNoVri(VisualRelation relation, DescriptionBase description) throws GeneralLeanFtException {
			Description testObjectDescription = relation.getTestObject().getDescription();
			if (testObjectDescription instanceof DescriptionBase) {
				DescriptionBase descriptionBase = (DescriptionBase) testObjectDescription;
				if (descriptionBase.getVRI() != null && descriptionBase.getVRI().size() > 0) {
					throw new VriDescriptionException(description, "Referenced test objects in the VRI relation cannot have VRI relations of their own");
				}
			}
		}

		/**
		 * At least one of the horizontal, vertical and proximity relations must be set.
		 */
		private static void validateAllRelationsAreNotNull(VisualRelation relation, DescriptionBase description) throws VriDescriptionException {
			if (relation.getHorizontalRelation() == null && relation.getVerticalRelation() == null && relation.getProximityRelation() == null) {
				throw new VriDescriptionException(description, "All TestObject relations passed in the VRI relation are null");
			}
		}

		private static void validateRelatedTestObjectIsNotNull(VisualRelation relation, DescriptionBase description) throws VriDescriptionException {
			if (relation.getTestObject() == null) {
				throw new VriDescriptionException(description, "Null TestObject was passed in the VRI relation");
			}
		}
	}

}
