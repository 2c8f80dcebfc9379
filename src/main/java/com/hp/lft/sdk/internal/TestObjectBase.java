/*
 * Provides a base test object that keeps a type name, a cloned description, a parent and an
 * instance cookie, and sends its operations to a TestObjectExecuter by method name, such as
 * "Exist", "GetROProperty" or "ChildObjects". The executer and an ImageUtilsHelper are taken from
 * the default ServiceRegistry container when the object is built. Text operations and user-facing
 * calls are wrapped in LftFunc or LftAction objects and run through an OperationExecutionWrapper
 * with ReportMode.ON_ERROR_ONLY. Child lookups build a PropertiesDescription filter that adds the
 * child's native type before asking the executer for matches.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageMaskArea;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.RenderedImage;
import java.lang.reflect.Array;

public class TestObjectBase implements TestObject {

    private String displayName;
    private TestObjectExecuter testObjectExecuter;
    private ImageUtilsHelper imageUtilsHelper;
    /**
     * Only set through setInstanceCookie and returned by getInstanceCookie; no other code in this
     * class reads it.
     */
    private Long instanceCookie;
    /**
     * Stays null unless setParent is called, which describe does on each child it creates,
     * pointing it back at this object.
     */
    protected TestObject parent;
    private String testObjectType;
    
    /**
     * Package-private, so package code that reads it directly sees the stored clone rather than a
     * fresh copy.
     */
    Description description;
    /**
     * Set by the constructor to a TestObjectOperationWrapper bound to this object;
     * setOperationExecutionWrapper can replace it.
     */
    protected OperationExecutionWrapper operationExecutionWrapper;


    public TestObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
        // Checked before the registry is touched, so a null or empty type fails fast with
        // IllegalArgumentException.
        if (testObjectType == null || testObjectType.isEmpty()) {
            throw new IllegalArgumentException("Test Object type must be provided");
        }

        // The executer and image helper are read once here, so later changes to the default
        // container do not affect an object that already exists.
        this.testObjectExecuter = ServiceRegistry.getDefaultContainer().getTestObjectExecuter();
        this.imageUtilsHelper = ServiceRegistry.getDefaultContainer().getImageUtilsHelper();
        this.setTestObjectType(testObjectType);
        this.setDescription(identifier);

        // Created last, after the type and description are set, because the wrapper receives this
        // object.
        this.operationExecutionWrapper = new TestObjectOperationWrapper(this);
    }

    public Long getInstanceCookie() {
        return this.instanceCookie;
    }

    protected void setInstanceCookie(Long instanceCookie) {
        this.instanceCookie = instanceCookie;
    }

    public TestObject getParent() {
        return this.parent;
    }

    protected void setParent(TestObject parent) {
        this.parent = parent;
    }
    
    protected void setExecuter(TestObjectExecuter testObjectExecuter) {
    	this.testObjectExecuter = testObjectExecuter;
    }

    public TestObjectExecuter getExecuter() {
        return this.testObjectExecuter;
    }

    @Override
    public Description getDescription() throws GeneralLeanFtException {
        // A null description is returned as null; otherwise a clone is returned, so changes the
        // caller makes do not reach the stored description.
        if (this.description == null) {
            return null;
        } else {
            try {
                return (Description)this.description.clone();
            } catch (CloneNotSupportedException e) {
                // The clone failure is wrapped with its message and cause kept.
                throw new GeneralLeanFtException(e.getMessage(), e);
            }
        }
    }

    @Override
    public void setDescription(Description description) throws GeneralLeanFtException {
    	try {
			// The incoming description is cloned before it is stored, so the caller can reuse its
			// own object; null is stored as null.
			this.description = description != null? (Description)description.clone(): null;
		} catch (CloneNotSupportedException e) {
            throw new GeneralLeanFtException(e.getMessage(), e);
		}
    }

    public boolean exists() throws GeneralLeanFtException {
    	// The remote "Exist" call is wrapped in an LftFunc so executeWithEvents decides when it
    	// runs and reports only on error.
    	LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return executeMethod("Exist", Boolean.class);
			}
    	};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    public boolean exists(final Integer timeout) throws GeneralLeanFtException {
    	LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return executeMethod("Exist", Boolean.class, timeout);
			}
    	};
		// The timeout goes both to the remote "Exist" call and to the wrapper as an extra
		// argument.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, timeout);
    }

    public void highlight() throws GeneralLeanFtException {
    	LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("highlight");
			}
    	};
    	operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Passes this object as the target of every call; the overload without a Class argument
     * ignores any return value.
     */
    protected void executeMethod(String methodName, Object... arguments) throws GeneralLeanFtException {
        this.testObjectExecuter.executeMethod(this, methodName, arguments);
    }

    /**
     * A Class given as the second argument picks this overload and sets the return type instead of
     * being sent as an argument; for example executeMethod("Exist", Boolean.class) yields a
     * Boolean.
     */
    protected <TValue> TValue executeMethod(String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException {
        return this.testObjectExecuter.executeMethod(this, methodName, returnType, arguments);
    }

    protected <TValue> TValue getRealObjectProperty(String propname, Class<TValue> returnType)
            throws GeneralLeanFtException {
        return this.executeMethod("GetROProperty", returnType, propname);
    }

    protected <TValue> TValue getRealObjectProperty(String propname, Class<TValue> returnType, Object extraParam)
            throws GeneralLeanFtException {
        return this.executeMethod("GetROProperty", returnType, propname, extraParam);
    }

    protected Object[] getRealObjectProperties(String... propnames) throws GeneralLeanFtException {
        // The cast to Object makes the String array a single varargs element, so ("a", "b") is
        // sent as one argument holding two names, not as two separate arguments.
        return this.executeMethod("GetROProperties", Object[].class, (Object)propnames);
    }

    protected String getTestObjectType() {
        return this.testObjectType;
    }

    void setTestObjectType(String testObjectType) {
        this.testObjectType = testObjectType;
    }

    public <TChild extends TestObject> TChild describe(Class<TChild> type, Description description) throws GeneralLeanFtException {
        // Only creates the child locally with the given description; no remote call is made here.
        TChild child = TestObjectFactoryManager.createTestObjectFor(type, description);

        if (child == null) {
            throw new IllegalArgumentException("Cannot instantiate requested test object");
        }

        // The factory's result is cast to TestObjectBase, so the requested type must be built on
        // this class for setParent to be reachable.
        TestObjectBase toBase = (TestObjectBase)child;
        toBase.setParent(this);

        return child;
    }

    @SuppressWarnings("unchecked")
	public <TChild extends TestObject> TChild[] findChildren(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
        PropertiesDescription childFilter = addChildTypeToFilter(type, description);

        // The filter holds the caller's properties plus the native type of the requested class,
        // unless that class is TestObject itself.
        Object[] children = this.executeMethod("ChildObjects", Object[].class, childFilter);
        
        // A null reply becomes an empty array of the requested type, so callers always get an
        // array.
        if (children == null) {
        	return (TChild[]) Array.newInstance(type, 0);
        }
        return ArrayUtils.castAll(type, children);
    }

    private <TChild extends TestObject> PropertiesDescription addChildTypeToFilter(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
        // A null description is treated as an empty PropertiesDescription, so the filter then
        // holds at most the type entry.
        if (description == null) {
        description = new PropertiesDescription();
        }
        // The clone is edited, not the caller's description, and it must be a
        // PropertiesDescription for the cast to succeed.
        PropertiesDescription childFilter = (PropertiesDescription)description.clone();

        // Asking for TestObject.class adds no type entry, so every child can match.
        if (type != TestObject.class) {
            // A throwaway instance with no description is built only to learn the native type name
            // of the requested class.
            TestObject testObj = TestObjectFactoryManager.createTestObjectFor(type, null);
            String nativeType = TypeRegistryImpl.getNativeTypeOfTestObject(testObj);
            TestObjectBase testObjBase = (TestObjectBase)testObj;
            String nativeTypeFieldName = testObjBase.getNativeTypeFieldName();

            // The key is the subclass's field name, or "micclass" when getNativeTypeFieldName
            // returns null as it does here.
            childFilter.insertValue(nativeTypeFieldName != null ? nativeTypeFieldName : "micclass", nativeType);
        }
        
        return childFilter;
    }

    /**
     * Subclasses override this to choose the filter key for the native type; null means "micclass"
     * is used.
     */
    protected String getNativeTypeFieldName() {
        return null;
    }

    @Override
    public RenderedImage getSnapshot() throws GeneralLeanFtException {
        // The remote side returns the snapshot as a base64 PNG string, which is decoded into an
        // image here.
        String bitmapString = this.executeMethod("CaptureSnapshotToBase64String", String.class, "png");

        return Base64ImageStringConverter.base64ToImage(bitmapString);
    }
    
    @Override
    public <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
        PropertiesDescription childFilter = addChildTypeToFilter(type, description);
                       
        // Builds the same filter as findChildren, so the same type and null-description rules
        // apply; the result comes back as an Integer.
        return this.executeMethod("HighlightAllMatchingChildren", Integer.class, childFilter); 
    }
    
	/**
	 * These are inner classes, so each helper is tied to an enclosing TestObjectBase; each level
	 * adds one stored parameter and leaves invoke to the concrete subclass.
	 */
	protected abstract class FuncHelper<TRet> implements LftFunc<TRet> {
		// Base for the parameterized function helpers below
	}

    protected abstract class FuncHelper1Param<TParam1, TRet> extends FuncHelper<TRet> {
        protected TParam1 param1;

        protected FuncHelper1Param(TParam1 param1) {
        	this.param1 = param1;
        }
    }

    protected abstract class FuncHelper2Params<TParam1, TParam2, TRet> extends FuncHelper1Param<TParam1, TRet> {

        protected TParam2 param2;

        protected FuncHelper2Params(TParam1 param1, TParam2 param2) {
            super(param1);
            this.param2 = param2;
        }
    }

    protected abstract class FuncHelper3Params<TParam1, TParam2, TParam3, TRet> extends FuncHelper2Params<TParam1, TParam2, TRet> {
        protected TParam3 param3;

        protected FuncHelper3Params(TParam1 param1, TParam2 param2, TParam3 param3) {
            super(param1, param2);
            this.param3 = param3;
        }
    }

    protected abstract class FuncHelper4Params<TParam1, TParam2, TParam3, TParam4, TRet> extends FuncHelper3Params<TParam1, TParam2, TParam3, TRet> {

        protected TParam4 param4;

        protected FuncHelper4Params(TParam1 param1, TParam2 param2, TParam3 param3, TParam4 param4) {
            super(param1, param2, param3);
            this.param4 = param4;
        }
    }

    protected abstract class FuncHelper5Params<TParam1, TParam2, TParam3, TParam4, TParam5, TRet> extends FuncHelper4Params<TParam1, TParam2, TParam3, TParam4, TRet> {

        protected TParam5 param5;

        /**
         * Each constructor passes the earlier parameters up the chain and stores only its own, so
         * all five fields are set once construction ends.
         */
        protected FuncHelper5Params(TParam1 param1, TParam2 param2, TParam3 param3, TParam4 param4, TParam5 param5) {
            super(param1, param2, param3, param4);
            this.param5 = param5;
        }
    }

    @Override
    public java.lang.String getDisplayName() {
       return this.displayName;
	}

    @Override
    public void setDisplayName(java.lang.String displayName) {
    	this.displayName = displayName;
	}
    
    /**
     * 
     * @return Visible text of the test object
     * @throws GeneralLeanFtException
     */
    @Override
    public String getVisibleText() throws GeneralLeanFtException {
    	// Copied to a local because inside the anonymous class "this" would mean the LftFunc, not
    	// the test object.
    	final TestObjectBase testObject = this;
    	LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectVisibleText(testObject);
			}
    	};
    	
    	// The test object is also passed to the wrapper as a trailing argument, next to the
    	// function that does the work.
    	return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject);
    }

    /**
     * 
     * @param textArea
     * @return Visible text of the test object within the given area
     * @throws GeneralLeanFtException
     */
    @Override
    public String getVisibleText(final Rectangle textArea) throws GeneralLeanFtException {
    	final TestObjectBase testObject = this;
    	LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectVisibleText(testObject, textArea);
			}
    	};
    	
    	// The area is passed both to the helper and to the wrapper, just as getVisibleText()
    	// passes the object.
    	return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject, textArea);
    }

    /**
     * 
     * @param textToFind
     * @return A list of rectangles within the test object that match the text to be found
     * @throws GeneralLeanFtException
     */
    @Override
    public Rectangle[] getTextLocations(final String textToFind) throws GeneralLeanFtException {
    	final TestObjectBase testObject = this;
    	LftFunc<Rectangle[]> func = new LftFunc<Rectangle[]>() {
			@Override
			public Rectangle[] invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectTextLocations(testObject, textToFind);
			}
    	};
    	
    	// Runs through the wrapper like the visible-text calls, with the search text among the
    	// trailing arguments.
    	return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject, textToFind);
    }

    /**
     * 
     * @param textToFind
     * @param textArea
     * @return A list of rectangles within the test object that match the text to be found within a limited area
     * @throws GeneralLeanFtException
     */
    @Override
    public Rectangle[] getTextLocations(final String textToFind, final Rectangle textArea) throws GeneralLeanFtException {
    	final TestObjectBase testObject = this;
    	LftFunc<Rectangle[]> func = new LftFunc<Rectangle[]>() {
			@Override
			public Rectangle[] invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectTextLocations(testObject, textToFind, textArea);
			}
    	};
    	
    	return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject, textToFind, textArea);
    }

    /**
     * 
     * @param imageToFind
     * @return The location where the image was found, or null
     * @throws GeneralLeanFtException
     */
    @Override
    public Point verifyImageExists(final RenderedImage imageToFind) throws GeneralLeanFtException {
    	// Unlike the text methods, this call goes straight to the helper without the wrapper, and
    	// it uses a similarity of 100 when the caller gives none.
    	BitmapFindLocationResultObject locationResultObject = this.imageUtilsHelper.verifyImageExists(this, imageToFind, (byte)100);
    	
    	// A null result from the helper gives a null point, meaning the image was not found.
    	if(null != locationResultObject) {
    		return locationResultObject.getFoundPoint();
    	}

    	return null;
    }

    /**
     * 
     * @param imageToFind
     * @param similarity
     * @return The location where the image was found, or null
     * @throws GeneralLeanFtException
     */
    @Override
    public Point verifyImageExists(final RenderedImage imageToFind, final byte similarity) throws GeneralLeanFtException {
    	BitmapFindLocationResultObject locationResultObject = this.imageUtilsHelper.verifyImageExists(this, imageToFind, similarity);

    	if(null != locationResultObject) {
    		return locationResultObject.getFoundPoint();
    	}

    	return null;
    }

    /**
     * 
     * @param expectedImage
     * @return Passes if the test object image matches the expected image
     * @throws GeneralLeanFtException
     */
    @Override
    public boolean verifyImageMatch(final RenderedImage expectedImage) throws GeneralLeanFtException {
    	// Each verifyImageMatch overload calls the helper directly and keeps only the match flag
    	// from its result.
    	return this.imageUtilsHelper.verifyImageMatch(this, expectedImage).getImagesMatch();
    }

    @Override
    public boolean verifyImageMatch(final RenderedImage expectedImage, byte pixelTolerance) throws GeneralLeanFtException {
    	return this.imageUtilsHelper.verifyImageMatch(this, expectedImage, pixelTolerance).getImagesMatch();
    }

    @Override
    public boolean verifyImageMatch(final RenderedImage expectedImage, final byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException {
    	return this.imageUtilsHelper.verifyImageMatch(this, expectedImage, pixelTolerance, rgbTolerance).getImagesMatch();
    }

    @Override
    public boolean verifyImageMatch(final RenderedImage expectedImage, final ImageMaskArea maskArea) throws GeneralLeanFtException {
    	return this.imageUtilsHelper.verifyImageMatch(this, expectedImage, maskArea).getImagesMatch();
    }

    @Override
    public boolean verifyImageMatch(final RenderedImage expectedImage, final ImageMaskArea maskArea, final byte pixelTolerance) throws GeneralLeanFtException {
    	return this.imageUtilsHelper.verifyImageMatch(this, expectedImage, maskArea, pixelTolerance).getImagesMatch();
    }

    @Override
    public boolean verifyImageMatch(final RenderedImage expectedImage, final ImageMaskArea maskArea, final byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException {
    	return this.imageUtilsHelper.verifyImageMatch(this, expectedImage, maskArea, pixelTolerance, rgbTolerance).getImagesMatch();
    }
    
    private Class<? extends TestObject> getDescribableType() {
    	// Finds the describable class for the stored native type name through the factory manager.
    	return TestObjectFactoryManager.getDescribableTypeByNativeTypeName(this.testObjectType);
    }
    
    public String getLeanFtTypeName(){
    	Class<? extends TestObject> describableType = getDescribableType();
    	// The lookup must return a class carrying a LeanFtType annotation; the type name is read
    	// from that annotation.
    	LeanFtType leanFtType = describableType.getAnnotation(LeanFtType.class);
    	return leanFtType.TypeName();
    }

    public String getTechnologyName(){
    	Class<? extends TestObject> describableType = getDescribableType();
    	// In the same way, the describable class must carry a Technology annotation for its
    	// technology name to be read.
    	Technology technology = describableType.getAnnotation(Technology.class);
    	return technology.TechnologyName();
    }
    
    /**
     * Package-private, so package code can replace the wrapper that the constructor installed.
     */
    void setOperationExecutionWrapper(OperationExecutionWrapper operationExecutionWrapper) {
		this.operationExecutionWrapper = operationExecutionWrapper;
	}

}
