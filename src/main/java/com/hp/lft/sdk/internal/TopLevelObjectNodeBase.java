/*
 * Describes a top-level application-model object. With no parent it is described from the desktop;
 * with a parent the inherited node description is used.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.TopLevelObject;

import java.lang.reflect.Type;

public abstract class TopLevelObjectNodeBase<T extends TopLevelObject, TDescription extends Description> extends AppModelNodeBase<T, TDescription>
{
    protected TopLevelObjectNodeBase(AppModelBase applicationModel) throws GeneralLeanFtException
    {
        super(applicationModel);
    }

    protected TopLevelObjectNodeBase(TestObject parent, AppModelBase applicationModel) throws GeneralLeanFtException
    {
        super(parent, applicationModel);
    }

    @Override
    protected T describeConcrete(Description description) throws GeneralLeanFtException
    {
    	if (parent == null)
    	{
    		// The runtime class's direct superclass must be a plain class, and its first declared
    		// interface is taken as T. For example, a node whose superclass is declared
    		// "implements SomeWindow, Other" is described as SomeWindow.
    		Type thisType = getClass().getGenericSuperclass();
    		Type t = ((Class<?>)thisType).getInterfaces()[0];
    		@SuppressWarnings("unchecked")
    		Class<T> c = (Class<T>) t;
    		return Desktop.describe(c, description);
    	}
    	
    	return super.describeConcrete(description);
    }
}
