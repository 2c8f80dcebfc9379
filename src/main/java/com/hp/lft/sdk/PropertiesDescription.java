/*
 * Creates a copy of a description by building a fresh instance of the runtime class through its
 * no-argument constructor, then handing it to cloneTo to copy state across.
 */
package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.PropertiesDescriptionBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class PropertiesDescription extends PropertiesDescriptionBase implements Description
{

	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		PropertiesDescription clonedObject;
		Class<? extends PropertiesDescription> type = this.getClass();
		// anonymous subclasses are cloned as their named superclass
		if(type.isAnonymousClass()){
			type = (Class<? extends PropertiesDescription>) type.getSuperclass();
		}
		
		try {
			// The concrete class needs a declared no-argument constructor; without one the lookup
			// fails and clone throws CloneNotSupportedException.
			Constructor<?> ctor = type.getDeclaredConstructor(new Class<?>[]{});
			// make sure we can access it even if non public.
			ctor.setAccessible(true);
			clonedObject = (PropertiesDescription)ctor.newInstance(new Object[]{});
		} catch (NoSuchMethodException | SecurityException | InstantiationException
				| IllegalAccessException | IllegalArgumentException
				| InvocationTargetException e) {
			e.printStackTrace();
			throw new CloneNotSupportedException("failed to clone!");
		}
		
		// Subclass overrides of cloneTo chain through super, so each level copies its own fields.
		cloneTo(clonedObject);		
		return clonedObject;
	}

}
