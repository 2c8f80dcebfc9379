package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.internal.metadata.TestObjectMetadata;

/**
 * Lists the test object types registered for each supported technology.
 */
public interface TypeRegistry {
	/**
	 * @param technologyName The technology name, e.g. "Web".
	 * @param leanFtTypeName The type name within the technology.
	 * @return The metadata of the type.
	 * @throws TechnologyNotSupportedException If the technology is not registered.
	 * @throws TypeNotRegisteredException If the type is not registered in the technology.
	 */
	TestObjectMetadata getTestObjectMetadata(String technologyName, String leanFtTypeName)
			throws TechnologyNotSupportedException, TypeNotRegisteredException;

	/**
	 * @param technologyName The technology name.
	 * @return The metadata of every type registered in the technology.
	 * @throws TechnologyNotSupportedException If the technology is not registered.
	 */
	Iterable<TestObjectMetadata> getTestObjectMetadataByTechnology(String technologyName)
			throws TechnologyNotSupportedException;

	/**
	 * @return The names of the registered technologies.
	 */
	Iterable<String> getSupportedTechnologies();
}
