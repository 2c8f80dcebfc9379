/*
 * Hands out the shared service objects used across the SDK internals. Each getter except one
 * returns a process-wide singleton held in a static nested holder class. Each singleton is created
 * on the first call of its getter, and the JVM's class initialization makes that creation
 * thread-safe. Because the instances are static, every DefaultContainer object returns the same
 * ones. The description builder factory is the exception: a new one is made on every call.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.internal.communication.ConnectionFactory;
import com.hp.lft.sdk.internal.communication.DefaultConnectionFactory;
import com.hp.lft.sdk.internal.mobile.MobileCenterInstance;
import com.hp.lft.sdk.internal.mobile.MobileCenterLab;

public class DefaultContainer {

	/**
	 * Holder idiom: the nested class loads, and builds INSTANCE, only when the getter first
	 * touches it.
	 */
	private static class BehaviorFactoryHolder {
		static final BehaviorFactory INSTANCE = new BehaviorFactory();
	}

	public BehaviorFactory getBehaviorFactory() {
		return BehaviorFactoryHolder.INSTANCE;
	}
	
	private static class CommunicationClientHolder {
		static final CommunicationClient INSTANCE = new CommunicationClientImpl();
	}

	public CommunicationClient getCommunicationClient() {
		return CommunicationClientHolder.INSTANCE;
	}
	
	private static class TestObjectInfoParserHolder {
		static final TestObjectInfoParser INSTANCE = new TestObjectInfoGenerator();
	}

	public TestObjectInfoParser getJsonParser() {
		return TestObjectInfoParserHolder.INSTANCE;
	}
	
	private static class TestObjectExecuterHolder {
		static final TestObjectExecuter INSTANCE = new TestObjectExecuterBehavior();
	}

	public TestObjectExecuter getTestObjectExecuter() {
		return TestObjectExecuterHolder.INSTANCE;
	}
	
	private static class UtilityObjectExecuterHolder {
		static final UtilityObjectExecuter INSTANCE = new UtilityObjectExecuterBehavior();
	}

	public UtilityObjectExecuter getUtilityObjectExecuter() {
		return UtilityObjectExecuterHolder.INSTANCE;
	}
	
	/**
	 * Returns a fresh factory on each call, so a serializer set on one factory does not carry over
	 * to the next.
	 */
	DescriptionBuilderFactory getDescriptionBuilderFactory() {
		return new DescriptionBuilderFactoryImpl();
	}
	
	private static class ConnectionFactoryHolder {
		static final ConnectionFactory INSTANCE = new DefaultConnectionFactory();
	}

	public ConnectionFactory getConnectionFactory() {
		return ConnectionFactoryHolder.INSTANCE;
	}
	
	private static class OperationEventsHolder {
		static final OperationEvents INSTANCE = new OperationEvents();
	}

	public OperationEvents getOperationEvents() {
		return OperationEventsHolder.INSTANCE;
	}
	
	private static class MobileCenterLabHolder {
		static final MobileCenterLab INSTANCE = new MobileCenterInstance();
	}

	public MobileCenterLab getMobileCenterLab() {
		return MobileCenterLabHolder.INSTANCE;
	}

	private static class ImageUtilsHelperHolder {
		static final ImageUtilsHelper INSTANCE = new ImageUtilsHelper();
	}

	public ImageUtilsHelper getImageUtilsHelper() {
		return ImageUtilsHelperHolder.INSTANCE;
	}
	
}
