package standin;

import com.hp.lft.sdk.ModifiableSDKConfiguration;
import com.hp.lft.sdk.SDK;

import org.junit.rules.ExternalResource;

import java.net.URI;

/**
 * Starts the runtime stand-in with a model from the test resources and opens the SDK against it;
 * closes both after the test.
 */
public class StandInRule extends ExternalResource {
	private final String modelResource;
	private final int port;
	private RuntimeStandIn standIn;

	public StandInRule(String modelResource) {
		this(modelResource, 0);
	}

	public StandInRule(String modelResource, int port) {
		this.modelResource = modelResource;
		this.port = port;
	}

	@Override
	protected void before() throws Throwable {
		// Model names are looked up under src/test/resources/.
		standIn = RuntimeStandIn.start(RuntimeStandIn.readModel("src/test/resources/" + modelResource), port);
		// The SDK starts only after the server is up, because it connects to that address.
		SDK.init(configuration(standIn.getAddress()));
	}

	@Override
	protected void after() {
		// The SDK closes its session while the server still answers; this is the reverse of the
		// order in before.
		SDK.cleanup();
		standIn.stop();
	}

	/** A configuration that reaches the given address and launches nothing. */
	public static ModifiableSDKConfiguration configuration(String address) throws Exception {
		ModifiableSDKConfiguration configuration = new ModifiableSDKConfiguration();
		configuration.setServerAddress(new URI(address));
		// These timeouts bound how long a test can hang on a server that does not answer.
		configuration.setConnectTimeoutSeconds(5);
		configuration.setResponseTimeoutSeconds(10);
		configuration.setAutoLaunch(false);
		return configuration;
	}

	public RuntimeStandIn standIn() {
		return standIn;
	}
}
