/*
 * Builds a catalogue of test-object metadata, grouped by technology name and then by type name,
 * and answers lookups from it. The constructor scans fixed SDK packages for annotated interfaces
 * and resolves each one's description class and describable type. It derives property metadata
 * from the description class's public non-void methods, expanding grouped properties one level
 * deep. The catalogue is a static map, so every instance shares it, and lookups see only types
 * registered by a constructor that has already run.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.PropertyMetadata;
import com.hp.lft.sdk.internal.metadata.PropertyMetadataImpl;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.internal.metadata.TestObjectMetadata;
import com.hp.lft.sdk.internal.metadata.TestObjectMetadataImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javassist.Modifier;

import org.reflections.ReflectionUtils;
import org.reflections.Reflections;

/**
 * Implements the type registry contract used by the SDK internal components
 */
public class TypeRegistryImpl implements TypeRegistry {

    /**
     * Formatted with the type name first and the technology name second, matching the argument
     * order at the throw site.
     */
    private static final String TYPE_NOT_REGISTERED = "Lean FT type '%s' is not registered in technology '%s'";
    private static final String TECHNOLOGY_NOT_FOUND = "Technology '%s' is not registered as a supported technology in SDK";
    private static final String GENERAL_TYPE_REGISTRY_ERROR = "Failed loading type registry";

    @SuppressWarnings("unchecked")
	private static <Type extends Description> Iterable<PropertyMetadata> getPropertiesMetadataOfType(Class<Type> descriptionType) throws GeneralLeanFtException {
    	// Reflections matches the pattern against each method's string form, so any method whose
    	// signature text contains "void" is left out. The remaining public methods, inherited ones
    	// included, are treated as property getters.
    	Set<java.lang.reflect.Method> getters = ReflectionUtils.getAllMethods(descriptionType,
                ReflectionUtils.withModifier(java.lang.reflect.Modifier.PUBLIC),
                ReflectionUtils.withPattern("^((?!void).)*$")); // return values which are void are not valid methods          

        ArrayList<PropertyMetadata> propMetadata = new ArrayList<PropertyMetadata>();

        for (java.lang.reflect.Method methodInfo : getters) {
            // Name-based skip: both methods pass the filters above but are not properties of the
            // description.
            if (methodInfo.getName().equals("clone") || methodInfo.getName().equals("getIndexType"))
            	continue; //ignore these methods - we should just have a getter as property.
            
            Class<?> propertyType = methodInfo.getReturnType();
            Iterable<PropertyMetadata> innerProperties = new ArrayList<PropertyMetadata>();
            // Only return types implementing GroupedProperty get inner properties. All others keep
            // the empty list, so setInnerProperties never receives null.
            if (GroupedProperty.class.isAssignableFrom(propertyType)) {
            	try {
            		innerProperties = GetGroupedPropertyInnerProperties(propertyType);
            	} catch (Exception e) {
            		// Any failure creating or reading the grouped property becomes a
            		// GeneralLeanFtException, which the constructor catches to skip the whole
            		// type.
            		throw new GeneralLeanFtException(GENERAL_TYPE_REGISTRY_ERROR, e);
            	}
            }

            PropertyMetadataImpl metadata = new PropertyMetadataImpl();
            // The display name drops a leading "get" and capitalises a leading "is" or "has":
            // getHandle gives Handle, isVisible gives IsVisible, hasHandle gives HasHandle. Other
            // names pass unchanged.
            metadata.setName(getPropertyDisplayName(methodInfo.getName()));
            metadata.setType(propertyType);
            metadata.setInnerProperties(innerProperties);

            propMetadata.add(metadata);
        }

        return propMetadata;
    }

	// Tries to resolve the inner properties metadata from the property's class
	private static Iterable<PropertyMetadata> GetGroupedPropertyInnerProperties(Class<?> groupPropertyClass) throws InstantiationException, IllegalAccessException {
		// Requires an accessible no-argument constructor. The fresh instance's property map
		// supplies the keys that decide which getters count as inner properties.
		GroupedProperty gp = (GroupedProperty)groupPropertyClass.newInstance();
		
		ArrayList<PropertyMetadata> innerProperties = new ArrayList<PropertyMetadata>();
		Map<String,Object> props = gp.getProperties();

		// Associate grouped-property type methods with the inner properties
		Set<java.lang.reflect.Method> innerPropertyGetters = ReflectionUtils.getAllMethods(groupPropertyClass,
                ReflectionUtils.withModifier(Modifier.PUBLIC),
                ReflectionUtils.withPattern("^((?!void).)*$")); // return values which are void are not valid methods

		for (java.lang.reflect.Method method : innerPropertyGetters) {
			String methodDisplayName = getPropertyDisplayName(method.getName());

			// Search whether this method which we know shows up in the property, also shows up as an inner property of its grouped property.   
			boolean found = false;
			// A getter becomes an inner property only when its display name equals a key exactly:
			// a getter getX with key "X" qualifies, while a key "x" would not. Inner properties
			// get no nested inner properties of their own.
			for (String key : props.keySet()) {
		        if (key.equals(methodDisplayName)) {
		        	found = true;
		        	break;
		        }
			}
			
			if (found) {
				PropertyMetadataImpl metadata = new PropertyMetadataImpl();
				metadata.setName(methodDisplayName);
				metadata.setType(method.getReturnType());
				innerProperties.add(metadata);
			}
		}
		
		return innerProperties;
	}

	// Converts the raw method name to a more friendly format
	private static String getPropertyDisplayName(String rawMethodName)
    {
		//Pick out properties (isVisible, hasHandle, getHandle)
		if (rawMethodName.startsWith("get"))
			return rawMethodName.replaceFirst("get","");
		else if(rawMethodName.startsWith("is"))
			return rawMethodName.replaceFirst("is","Is");
		else if(rawMethodName.startsWith("has"))
			return rawMethodName.replaceFirst("has","Has");
		else
			return rawMethodName;
    }

    /**
     * Maps technology name to (type name to metadata). Being static, it is shared by all instances
     * and added to by each constructor call.
     */
    private static final Map<String, Map<String, TestObjectMetadata>> TypesPerTechnologyDictionary = new HashMap<String, Map<String, TestObjectMetadata>>();

    /**
     * Scans the listed packages for types carrying LeanFtType. A type is registered only if it is
     * a non-package-private interface with Technology and DefaultDescriptionClass annotations, has
     * a describable type, and yields properties; any failed check silently skips it.
     */
    public TypeRegistryImpl() {
        Reflections reflections = new Reflections(
                "com.hp.lft.sdk.web",
                "com.hp.lft.sdk.stdwin",
                "com.hp.lft.sdk.sap.ui5",
                "com.hp.lft.sdk.winforms",
                "com.hp.lft.sdk.wpf",
                "com.hp.lft.sdk.sap.gui",
                "com.hp.lft.sdk.mobile",
                "com.hp.lft.sdk.java");
        Set<Class<?>> allTestObjects = reflections.getTypesAnnotatedWith(LeanFtType.class);

        for (Class<?> testObjectType : allTestObjects) {

            // Only non-package-private interfaces are registered
            if (!testObjectType.isInterface() || Modifier.isPackage(testObjectType.getModifiers()))
                continue;

            Technology technology = testObjectType.getAnnotation(Technology.class);

            if (technology == null)

                continue;

            String technologyName = technology.TechnologyName();
            // Null for a technology seen for the first time. A fresh map is then built and stored
            // only at the end, so a technology whose first candidate is skipped gets no empty
            // entry.
            Map<String, TestObjectMetadata> typesMap = TypesPerTechnologyDictionary.get(technologyName);

            boolean needToAddTechnology = !TypesPerTechnologyDictionary.containsKey(technologyName);

            typesMap = typesMap == null ? new HashMap<String, TestObjectMetadata>() : typesMap;

            LeanFtType leanFtType = testObjectType.getAnnotation(LeanFtType.class);
            String typeName = leanFtType.TypeName();

            // The first registration of a type name wins. Later interfaces with the same name, or
            // a second constructor run, leave the existing entry untouched.
            if (typesMap.containsKey(typeName))
                continue;

            DefaultDescriptionClass defaultDescription = testObjectType.getAnnotation(DefaultDescriptionClass.class);
            if (defaultDescription == null)
                continue;

            Class<? extends TestObject> describableType = TestObjectFactoryManager.getDescribableType(technologyName, typeName);
			if (describableType == null)
			    continue;
            
            Iterable<PropertyMetadata> properties = null;
            // An extraction failure drops only this type; the scan goes on with the next one.
            try {
                properties = getPropertiesMetadataOfType(defaultDescription.Type());
            } catch (Exception e) {
               // cannot extract properties, skipping type
            	continue;
            }

            TestObjectMetadataImpl testObjectMetadata = new TestObjectMetadataImpl();
            testObjectMetadata.setTypeName(typeName);
            testObjectMetadata.setDefaultDescription(defaultDescription.Type());
            testObjectMetadata.setDefaultInterface(describableType);
            testObjectMetadata.setProperties(properties);

            typesMap.put(typeName, testObjectMetadata);

            // An existing technology map was changed in place above, so only a newly created one
            // has to be stored.
            if (needToAddTechnology)
                TypesPerTechnologyDictionary.put(technologyName, typesMap);

        }

    }

    @Override
    public TestObjectMetadata getTestObjectMetadata(String technologyName, String leanFtTypeName)
            throws TechnologyNotSupportedException, TypeNotRegisteredException, IllegalArgumentException {

        // Arguments are checked before the technology, and the technology before the type, so each
        // failure gets its own exception. The IllegalArgumentException message is the bad value
        // itself, null or empty.
        if (technologyName == null || technologyName.isEmpty())
            throw new IllegalArgumentException(technologyName);

        if (leanFtTypeName == null || leanFtTypeName.isEmpty())
            throw new IllegalArgumentException(leanFtTypeName);

        if (!TypesPerTechnologyDictionary.containsKey(technologyName))
            throw new TechnologyNotSupportedException(String.format(TECHNOLOGY_NOT_FOUND, technologyName));

        Map<String, TestObjectMetadata> technology = TypesPerTechnologyDictionary.get(technologyName);
        
        if (!technology.containsKey(leanFtTypeName))
            throw new TypeNotRegisteredException(String.format(TYPE_NOT_REGISTERED, leanFtTypeName, technologyName));

        return technology.get(leanFtTypeName);

    }

    @Override
    public Iterable<TestObjectMetadata> getTestObjectMetadataByTechnology(String technologyName)
            throws TechnologyNotSupportedException, IllegalArgumentException {
        
    	if (technologyName == null || technologyName.isEmpty())
            throw new IllegalArgumentException(technologyName);

        if (!TypesPerTechnologyDictionary.containsKey(technologyName))
            throw new TechnologyNotSupportedException(String.format(TECHNOLOGY_NOT_FOUND, technologyName));

        Map<String, TestObjectMetadata> technology = TypesPerTechnologyDictionary.get(technologyName);
        
        // Returns the HashMap's values view, so iteration order is unspecified and later
        // registrations into the same technology show through it.
        return technology.values();
    }

    @Override
    public Iterable<String> getSupportedTechnologies() {
        // Only technologies with at least one registered type appear, because a technology map is
        // stored only after a type is put into it.
        return TypesPerTechnologyDictionary.keySet();
    }

    /**
     * Returns the Internal Type of the given Test Object
     *
     * @param type the Class object type of the given test object
     * @return the LeanFT type name of the given Test object
     */
    public static <TOType extends TestObject> String getNativeTypeOfTestObject(Class<TOType> type) throws GeneralLeanFtException {
        // Builds a test object for the class with a null second argument, only to read its type
        // name.
        TestObject testObj = TestObjectFactoryManager.createTestObjectFor(type, null);
        return getNativeTypeOfTestObject(testObj);
    }

    public static String getNativeTypeOfTestObject(TestObject testObj) {
        // Only TestObjectBase instances expose a native type name. Null or any other
        // implementation ends in IllegalArgumentException.
        if (testObj != null && testObj instanceof TestObjectBase) {
            return ((TestObjectBase) testObj).getTestObjectType();
        }

        throw new IllegalArgumentException("Unsupported Test Object Type");
    }
}
