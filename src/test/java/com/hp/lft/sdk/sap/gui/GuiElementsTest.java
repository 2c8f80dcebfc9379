/*
 * Tests elements inside a GUI session that is attached by system name before each test. Edit
 * fields, buttons, trees, tab controls and combo boxes are described or searched, read from the
 * model and operated. Operations are checked as the last entries of the log, so earlier setup
 * entries do not matter. Tabs, items and nodes taken from an element are sent back by index, key
 * or name. An element whose component type the model does not map reads as null.
 */
package com.hp.lft.sdk.sap.gui;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GuiElementsTest {

	@Rule
	public StandInRule runtime = new StandInRule("sapgui-model.json");

	private GuiSession session;

	@Before
	public void attachTraining() throws Exception {
		GuiSessionDescription training = new GuiSessionDescription();
		training.insertValue("SystemName", "TRN");
		session = GuiSessionFactory.attach(training);
	}

	/**
	 * Returns the tail of the log. The count must not exceed the log size, or subList throws
	 * IndexOutOfBoundsException.
	 */
	private List<String> lastOperations(int count) {
		List<String> log = runtime.standIn().getOperationLog();
		return log.subList(log.size() - count, log.size());
	}

	@Test
	public void elementsOfASessionAreDescribedReadAndOperated() throws Exception {
		EditFieldDescription userField = new EditFieldDescription();
		userField.insertValue("Name", "RSYST-BNAME");
		EditField user = session.describe(EditField.class, userField);
		assertEquals(ComponentType.TEXT_FIELD, user.getType());
		assertEquals("User", user.getAttachedText());
		assertEquals(12, user.getMaxLength());
		assertTrue(user.isEnabled());
		user.setText("tester");
		// A null description matches every button, and the first one found is the Enter button.
		Button enter = session.findChildren(Button.class, null)[0];
		assertEquals("Enter", enter.getText());
		enter.click();
		TreeView tree = session.describe(TreeView.class, new TreeViewDescription());
		assertEquals(ComponentType.SHELL, tree.getType());
		assertEquals(TreeType.COLUMN, tree.getTreeType());
		assertEquals(TreeSelectionMode.MULTIPLE_NODES, tree.getSelectionMode());
		// The selected item is passed straight back, so its node key F01 is what the log shows.
		tree.selectNode(tree.getSelectedItem());
		assertEquals(Arrays.asList("SAPGuiEditField SetText [tester]", "SAPGuiButton Press []",
				"SAPGuiTreeView SelectNode [F01]"), lastOperations(3));
	}

	@Test
	public void indexesItemsAndNodesAreSentBackAndAnUnknownComponentTypeIsNone() throws Exception {
		TabControl tabs = session.describe(TabControl.class, new TabControlDescription());
		assertEquals(Arrays.asList("Header", "Items"), tabs.getTabs());
		// A tab index is logged with a # prefix as #1, while a tab name is logged as it is.
		tabs.select(1);
		tabs.select("Items");
		ComboBox language = session.describe(ComboBox.class, new ComboBoxDescription());
		// Each item is sent as its key: position 2 has key US, and the item named English has EN.
		language.select(language.getItems().get(2));
		language.select(language.getItem("English"));
		language.select(language.getSelectedItem());
		TreeView tree = session.describe(TreeView.class, new TreeViewDescription());
		// Activating a node is logged as a double click on its key.
		tree.activateNode(tree.getNode("F02"));
		assertEquals(Arrays.asList("SAPGuiTabControl Select [#1]", "SAPGuiTabControl Select [Items]",
				"SAPGuiComboBox SetKey [US]", "SAPGuiComboBox SetKey [EN]", "SAPGuiComboBox SetKey [EN]",
				"SAPGuiTreeView DoubleClickNode [F02]"), lastOperations(6));

		EditFieldDescription languageField = new EditFieldDescription();
		languageField.insertValue("Name", "RSYST-LANGU");
		assertNull(session.describe(EditField.class, languageField).getType());
	}
}
