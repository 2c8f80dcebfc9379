/*
 * Runs one browser test: it loads the SDK settings from the properties file named by the first
 * argument, opens the engine session, types a search into a shop page in Chrome, prints what the
 * field reads back and clicks the search button.
 */
package example;

import com.hp.lft.sdk.SDK;
import com.hp.lft.sdk.SDKConfiguration;
import com.hp.lft.sdk.SDKConfigurationFactory;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.BrowserFactory;
import com.hp.lft.sdk.web.BrowserType;
import com.hp.lft.sdk.web.Button;
import com.hp.lft.sdk.web.ButtonDescription;
import com.hp.lft.sdk.web.EditField;
import com.hp.lft.sdk.web.EditFieldDescription;
import com.hp.lft.sdk.web.Page;

/**
 * The SDK's short example: search a shop in a browser. Its settings come from the properties file
 * given as the first argument.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// With no arguments, args[0] throws before init, so there is no session to clean up.
		SDKConfiguration configuration = SDKConfigurationFactory.loadConfigurationFromExternalPropertiesFile(args[0]);
		SDK.init(configuration);
		try {
			Browser browser = BrowserFactory.launch(BrowserType.CHROME);
			browser.navigate("http://shop.test/");
			Page page = browser.getPage();

			EditField search = page.describe(EditField.class, new EditFieldDescription.Builder().name("q").build());
			search.setValue("apples");
			System.out.println("The search field reads: " + search.getValue());

			page.describe(Button.class, new ButtonDescription.Builder().name("Search").build()).click();
			browser.close();
		} finally {
			// Runs even when a step throws; the browser itself is closed only when every step
			// above succeeds.
			SDK.cleanup();
		}
	}
}
