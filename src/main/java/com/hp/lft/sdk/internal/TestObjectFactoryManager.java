package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.insight.InsightTestObjectFactory;
import com.hp.lft.sdk.internal.java.JavaTestObjectFactory;
import com.hp.lft.sdk.internal.mobile.MobileTestObjectFactory;
import com.hp.lft.sdk.internal.sap.gui.SapGuiTestObjectFactory;
import com.hp.lft.sdk.internal.sap.ui5.SapUITestObjectFactory;
import com.hp.lft.sdk.internal.stdwin.StdWinTestObjectFactory;
import com.hp.lft.sdk.internal.web.WebTestObjectFactory;
import com.hp.lft.sdk.internal.winforms.WinFormsTestObjectFactory;
import com.hp.lft.sdk.internal.wpf.WpfTestObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds references to all factories and delegates the 
 * creation of test objects to the relevant factory
 */
public class TestObjectFactoryManager {

	/**
	 * Every static method below goes through this one shared instance, so reassigning it changes
	 * lookups for all callers.
	 */
	static TestObjectFactory testObjectFactoryHelper = new TestObjectFactoryManagerHelper();

    /**
     * Creates the test object by the relevant factory based on the description
     * @param type The type of the test object
     * @param description The description of the object to be created
     * @return the matching test object
     * @throws GeneralLeanFtException
     */
    public static <TTestObject extends TestObject> TTestObject createTestObjectFor(Class<TTestObject> type, Description description) throws GeneralLeanFtException {
        return testObjectFactoryHelper.createTestObjectFor(type, description);
    }
    
    /**
     * Creates the test object by the relevant factory based on its type
     * @param testObjectType the type of the object to be created
     * @param testObjectSubType the sub type of the test object which is needed to be created
     * @return the appropriate test object
     * @throws GeneralLeanFtException
     */
	public static TestObject createTestObjectFromType(String testObjectType,
			String testObjectSubType) throws GeneralLeanFtException {
		return testObjectFactoryHelper.createTestObjectFromType(testObjectType,testObjectSubType);
	}
	
	/**
     * Retrieves the type class from the relevant factory
     * @param technologyName The name of the technology generating the type
     * @param typeName The name of the type to get
     * @return the requested type or null if no factory was able to create it
     */
    public static Class<? extends TestObject> getDescribableType(String technologyName, String typeName) {
        return testObjectFactoryHelper.getDescribableType(technologyName, typeName);
    }
	
	 /**
     * Retrieves the type to use in the run time test object from the relevant factory
     * @param testObjectNativeType The test object native type
     * @return the requested type or null if no factory was able to provide it
     */
    public static Class<? extends TestObject> getDescribableTypeByNativeTypeName(String testObjectNativeType) {
        return testObjectFactoryHelper.getDescribableTypeByNativeTypeName(testObjectNativeType);
    }
	   
    
/**
 * Asks each registered factory in turn and takes the first non-null answer; a null answer means
 * that factory does not handle the request.
 */
static class TestObjectFactoryManagerHelper implements TestObjectFactory{
    	
    	private final List<TestObjectFactory> Factories = new ArrayList<TestObjectFactory>();
    	
    	/**
    	 * Registration order is lookup order. When two factories can handle the same request, the
    	 * earlier one wins, so moving an entry can change which test object is created.
    	 */
    	TestObjectFactoryManagerHelper () {
    		Factories.add(new WebTestObjectFactory());
    		Factories.add(new StdWinTestObjectFactory());
			Factories.add(new SapUITestObjectFactory());
			Factories.add(new SapGuiTestObjectFactory());
			Factories.add(new InsightTestObjectFactory());
    		Factories.add(new WinFormsTestObjectFactory());
    		Factories.add(new WpfTestObjectFactory());
			Factories.add(new JavaTestObjectFactory());
			Factories.add(new MobileTestObjectFactory());
    	}
    	
    	@Override
		public <TTestObject extends TestObject> TTestObject createTestObjectFor(
    			Class<TTestObject> type, Description descriptor) throws GeneralLeanFtException {
    		for (TestObjectFactory factory : Factories) {
    			// A factory that throws ends the search; the factories after it are not tried.
    			TTestObject to = factory.createTestObjectFor(type, descriptor);
    			if (to != null) {
    				return to;
    			}
    		}		
    		// The create methods throw an unchecked IllegalArgumentException when no factory
    		// matches, while the type lookups below return null instead.
    		throw new IllegalArgumentException("Failed to create requested test object interface");
    	}
    	
    	@Override
		public TestObject createTestObjectFromType(String testObjectType, String testObjectSubType) throws GeneralLeanFtException {
    		for (TestObjectFactory factory : Factories) {
    			TestObject to = factory.createTestObjectFromType(testObjectType, testObjectSubType);
    			if (to != null) {
    				return to;
    			}
    		}		
    		throw new IllegalArgumentException("The test object type " + testObjectType);
    	}
    	
		@Override
		public Class<? extends TestObject> getDescribableType(
				String technologyName, String typeName) {
			
			// get the type class from the relevant factory
			for (TestObjectFactory factory : Factories) {
    			Class<? extends TestObject> type = factory.getDescribableType(technologyName, typeName);
    			if (type != null) {
    				return type;
    			}
    			
    		}	
			
    		// Null means no factory knows this technology and type pair; callers must check for
    		// it.
    		return null;
		}

		@Override
		public Class<? extends TestObject> getDescribableTypeByNativeTypeName(
				String testObjectNativeType) {
			// get the type class for the native type from the relevant factory
			for (TestObjectFactory factory : Factories) {
    			Class<? extends TestObject> type = factory.getDescribableTypeByNativeTypeName(testObjectNativeType);
    			if (type != null) {
    				return type;
    			}
    			
    		}	
			
    		// Null means no factory maps this native type name.
    		return null;
		}
    }

}
