/*
 * Checks a TypeRegistryImpl built from the SDK's own types, with no runtime involved. It must list
 * Mobile and Web among its technologies. It must map Mobile/Button to the Button interface and
 * ButtonDescription, with Text and ResourceId among its properties. An unknown technology or type
 * must be rejected with an exception whose message names it.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.internal.metadata.PropertyMetadata;
import com.hp.lft.sdk.internal.metadata.TestObjectMetadata;
import com.hp.lft.sdk.mobile.Button;
import com.hp.lft.sdk.mobile.ButtonDescription;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TypeRegistryImplTest {

	@Test
	public void theRegistryListsTheBuiltTechnologiesTypesAndDescriptionProperties() throws Exception {
		TypeRegistry registry = new TypeRegistryImpl();
		List<String> technologies = new ArrayList<String>();
		// The technologies are copied into a list so contains can be used, and the list's text
		// serves as the assertion message on failure.
		for (String technology : registry.getSupportedTechnologies()) {
			technologies.add(technology);
		}
		assertTrue(technologies.toString(), technologies.contains("Mobile") && technologies.contains("Web"));

		TestObjectMetadata button = registry.getTestObjectMetadata("Mobile", "Button");
		assertEquals(Button.class, button.getDefaultInterface());
		assertEquals(ButtonDescription.class, button.getDefaultDescription());
		List<String> properties = new ArrayList<String>();
		for (PropertyMetadata property : button.getProperties()) {
			properties.add(property.getName());
		}
		assertTrue(properties.toString(), properties.contains("Text") && properties.contains("ResourceId"));

		try {
			// An unknown technology and an unknown type raise different exception types, each with
			// the unknown name in its message.
			registry.getTestObjectMetadataByTechnology("Flash");
			fail("an unknown technology was listed");
		} catch (TechnologyNotSupportedException e) {
			assertTrue(e.getMessage().contains("Flash"));
		}
		try {
			registry.getTestObjectMetadata("Mobile", "Rocket");
			fail("an unknown type was found");
		} catch (TypeNotRegisteredException e) {
			assertTrue(e.getMessage().contains("Rocket"));
		}
	}
}
