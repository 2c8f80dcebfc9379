/*
 * Builds an application model by hand and checks that its node reaches the runtime loaded from
 * utility-model.json. ApplicationNodeBase forwards every Application method to getConcrete(),
 * whose answers follow the node's current description. ShopModel names itself and creates its one
 * ShopApp node under the device. The test reads and launches through that node and finds it in the
 * model's test object map. Finally it swaps the node's description to see a read fail.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageMaskArea;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.mobile.Application;
import com.hp.lft.sdk.mobile.ApplicationDescription;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.MobileLab;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.RenderedImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AppModelTest {

	@Rule
	public StandInRule runtime = new StandInRule("utility-model.json");

	/** A node of an application model that stands for a mobile application, as a caller writes one. */
	public abstract static class ApplicationNodeBase extends AppModelNodeBase<Application, ApplicationDescription>
			implements Application {
		/**
		 * The parent is what the node is described under, and the model is the one it belongs to.
		 * Both go straight to AppModelNodeBase.
		 */
		protected ApplicationNodeBase(TestObject parent, AppModelBase model) throws GeneralLeanFtException {
			super(parent, model);
		}

		/**
		 * Each method below only delegates to getConcrete(), so a node behaves as the Application
		 * its description finds. Replay exceptions from that object reach the caller, as the
		 * test's not-found case shows.
		 */
		public String getIdentifier() throws GeneralLeanFtException { return getConcrete().getIdentifier(); }
		public String getName() throws GeneralLeanFtException { return getConcrete().getName(); }
		public String getVersion() throws GeneralLeanFtException { return getConcrete().getVersion(); }
		public void launch() throws GeneralLeanFtException { getConcrete().launch(); }
		public void restart() throws GeneralLeanFtException { getConcrete().restart(); }
		public void install() throws GeneralLeanFtException { getConcrete().install(); }
		public boolean exists() throws GeneralLeanFtException { return getConcrete().exists(); }
		public boolean exists(Integer timeout) throws GeneralLeanFtException { return getConcrete().exists(timeout); }
		public void highlight() throws GeneralLeanFtException { getConcrete().highlight(); }
		public <C extends TestObject> C describe(Class<C> type, Description d) throws GeneralLeanFtException { return getConcrete().describe(type, d); }
		public <C extends TestObject> C[] findChildren(Class<C> type, Description d) throws GeneralLeanFtException, CloneNotSupportedException { return getConcrete().findChildren(type, d); }
		public <C extends TestObject> int highlightMatches(Class<C> type, Description d) throws GeneralLeanFtException, CloneNotSupportedException { return getConcrete().highlightMatches(type, d); }
		public RenderedImage getSnapshot() throws GeneralLeanFtException { return getConcrete().getSnapshot(); }
		/**
		 * Unlike the other forwarded methods, the display name accessors declare no
		 * GeneralLeanFtException.
		 */
		public String getDisplayName() { return getConcrete().getDisplayName(); }
		public void setDisplayName(String name) { getConcrete().setDisplayName(name); }
		public String getVisibleText() throws GeneralLeanFtException { return getConcrete().getVisibleText(); }
		public String getVisibleText(Rectangle area) throws GeneralLeanFtException { return getConcrete().getVisibleText(area); }
		public Rectangle[] getTextLocations(String text) throws GeneralLeanFtException { return getConcrete().getTextLocations(text); }
		public Rectangle[] getTextLocations(String text, Rectangle area) throws GeneralLeanFtException { return getConcrete().getTextLocations(text, area); }
		public Point verifyImageExists(RenderedImage image) throws GeneralLeanFtException { return getConcrete().verifyImageExists(image); }
		public Point verifyImageExists(RenderedImage image, byte similarity) throws GeneralLeanFtException { return getConcrete().verifyImageExists(image, similarity); }
		public boolean verifyImageMatch(RenderedImage image) throws GeneralLeanFtException { return getConcrete().verifyImageMatch(image); }
		public boolean verifyImageMatch(RenderedImage image, byte similarity) throws GeneralLeanFtException { return getConcrete().verifyImageMatch(image, similarity); }
		public boolean verifyImageMatch(RenderedImage image, byte similarity, byte tolerance) throws GeneralLeanFtException { return getConcrete().verifyImageMatch(image, similarity, tolerance); }
		public boolean verifyImageMatch(RenderedImage image, ImageMaskArea mask) throws GeneralLeanFtException { return getConcrete().verifyImageMatch(image, mask); }
		public boolean verifyImageMatch(RenderedImage image, ImageMaskArea mask, byte similarity) throws GeneralLeanFtException { return getConcrete().verifyImageMatch(image, mask, similarity); }
		public boolean verifyImageMatch(RenderedImage image, ImageMaskArea mask, byte similarity, byte tolerance) throws GeneralLeanFtException { return getConcrete().verifyImageMatch(image, mask, similarity, tolerance); }
	}

	/** A small application model: the shop application on a device. */
	public static class ShopModel extends AppModelBase {
		/**
		 * Created once in the constructor and returned on every call, so callers always get the
		 * same node. The identity check in the test relies on this.
		 */
		private final ShopApp shopApp;

		public ShopModel(Device device) throws GeneralLeanFtException {
			setName("Shop");
			// The device becomes the node's parent, so the application is looked for directly
			// under that device.
			shopApp = new ShopApp(device, this);
		}

		public ShopApp shopApp() {
			return shopApp;
		}

		/**
		 * An inner, non-static class, so each ShopApp belongs to one ShopModel instance. The
		 * model's map lists it under a key matching the outer and inner class names,
		 * ShopModel.ShopApp.
		 */
		public class ShopApp extends ApplicationNodeBase {
			ShopApp(TestObject parent, AppModelBase model) throws GeneralLeanFtException {
				super(parent, model);
			}

			@Override
			protected ApplicationDescription createDescription() {
				// Supplies the node's starting description, the application with identifier
				// com.shop. setDescription can replace it later.
				return new ApplicationDescription.Builder().identifier("com.shop").build();
			}
		}
	}

	@Test
	public void aModelsNodesDescribeTheirObjectsAndReachTheRuntime() throws Exception {
		ShopModel model = new ShopModel(MobileLab.lockDeviceById("d1"));

		// The first read resolves the node under the device and gets version 2.1 from the com.shop
		// application in the model.
		assertEquals("2.1", model.shopApp().getVersion());
		model.shopApp().launch();
		// Index 2 expects two earlier log entries, from opening the session and the version read,
		// before the launch.
		assertEquals("App Launch [1.0, 1.0]", runtime.standIn().getOperationLog().get(2));
		// This uses reference equality, not equals: the map must hold the very node instance that
		// the accessor returns.
		assertTrue(model.getTestObjectMap().get("ShopModel.ShopApp") == model.shopApp());

		// Replacing the description changes what the same node object resolves to. com.gone
		// matches no application, so the next read throws.
		model.shopApp().setDescription(new ApplicationDescription.Builder().identifier("com.gone").build());
		try {
			model.shopApp().getVersion();
			fail("a node whose description matches nothing was read");
		} catch (ReplayObjectNotFoundException e) {
			// The failed read leaves the new description in place rather than going back to
			// com.shop.
			assertEquals("com.gone", ((ApplicationDescription) model.shopApp().getDescription()).getIdentifier());
		}
	}
}
