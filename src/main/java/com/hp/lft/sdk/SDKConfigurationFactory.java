package com.hp.lft.sdk;

import com.hp.lft.common.StringUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Properties;

/**
 * The class creates SDKConfiguration objects
 */
public class SDKConfigurationFactory {
    /**
     * Property keys read from the file; they are case-sensitive, so "sdkmode" would be ignored.
     */
    private static final String SDK_MODE = "SDKmode";
    private static final String AUTO_LAUNCH = "autoLaunch";
    private static final String RESPONSE_TIMEOUT_SECONDS = "responseTimeoutSeconds";
    private static final String CONNECT_TIMEOUT_SECONDS = "connectTimeoutSeconds";
    private static final String SERVER_ADDRESS = "serverAddress";

    /**
     * Creates an instance of default SDKConfiguration
     * @return a default SDKConfiguration object
     * @throws URISyntaxException
     */
    public static ModifiableSDKConfiguration createDefaultSDKConfiguration() throws URISyntaxException {
        return new ModifiableSDKConfiguration();
    }

    /**
     * Creates an instance of SDKConfiguration using properties loaded from a resources properties file
     * @param propertiesFileName Path to properties file located in resources root package
     * @return SDKConfiguration loaded from the resources properties file
     * @throws URISyntaxException
     * @throws IOException
     */
    public static ModifiableSDKConfiguration loadConfigurationFromResources(String propertiesFileName)
            throws URISyntaxException, IOException {

        // Throws IOException if the resource is not found on the context class loader.
        Properties properties = ConfigPropertiesReader.loadPropertiesFromResources(propertiesFileName);

        return createConfigurationFromProperties(properties);
    }

    /**
     * Creates an instance of SDKConfiguration using properties loaded from external properties file
     * @param propertiesFilePath Path to an external properties file
     * @return SDKConfiguration loaded from the external properties file
     * @throws URISyntaxException
     * @throws IOException
     */
    public static ModifiableSDKConfiguration loadConfigurationFromExternalPropertiesFile(String propertiesFilePath)
            throws URISyntaxException, IOException {

        // A missing file raises the IOException from FileInputStream before any property is read.
        Properties properties = ConfigPropertiesReader.loadPropertiesFromExternalFile(propertiesFilePath);

        return createConfigurationFromProperties(properties);
    }

    /*
     * Extract values from properties and sets them into new instance of SDKConfiguration
     */
    private static ModifiableSDKConfiguration createConfigurationFromProperties(Properties properties)
            throws URISyntaxException {
        ModifiableSDKConfiguration sdkConfig = new ModifiableSDKConfiguration();
        // Null properties yield the default configuration; neither loader in this class returns
        // null.
        if (properties == null) {
            return sdkConfig;
        }

        // Each setting is applied only when present and non-empty; otherwise the default stays.
        String serverAddress = properties.getProperty(SERVER_ADDRESS);
        if (!StringUtils.isNullOrEmpty(serverAddress)) {
            // A malformed address throws URISyntaxException out of the factory.
            sdkConfig.setServerAddress(new URI(serverAddress));
        }
        String connectTimeoutSeconds = properties.getProperty(CONNECT_TIMEOUT_SECONDS);
        if (!StringUtils.isNullOrEmpty(connectTimeoutSeconds)) {
            // Non-numeric timeouts throw NumberFormatException; values are in seconds, e.g. "30"
            // is thirty seconds.
            sdkConfig.setConnectTimeoutSeconds(Integer.parseInt(connectTimeoutSeconds));
        }
        String responseTimeoutSeconds = properties.getProperty(RESPONSE_TIMEOUT_SECONDS);
        if (!StringUtils.isNullOrEmpty(responseTimeoutSeconds)) {
            sdkConfig.setResponseTimeoutSeconds(Integer.parseInt(responseTimeoutSeconds));
        }
        String autoLaunch = properties.getProperty(AUTO_LAUNCH);
        if (!StringUtils.isNullOrEmpty(autoLaunch)) {
            // Any value other than "true" (ignoring case) turns auto launch off, e.g. "yes" gives
            // false.
            sdkConfig.setAutoLaunch(Boolean.parseBoolean(autoLaunch));
        }
        String sdkMode = properties.getProperty(SDK_MODE);
        if (!StringUtils.isNullOrEmpty(sdkMode)) {
            // Mode is matched case-insensitively: "Replay" and "REPLAY" both select replay.
            String mode = sdkMode.toLowerCase();
            if (mode.equals("replay")) {
                sdkConfig.setSDKMode(SDKMode.REPLAY);
            } else if (mode.equals("interactive")) {
                sdkConfig.setSDKMode(SDKMode.INTERACTIVE);
            } else {
                // Any other non-empty mode is rejected rather than ignored.
                throw new IllegalArgumentException("SDKmode value can only be replay or interactive");
            }
        }

        return sdkConfig;
    }

    /**
     * This class loads properties from different type of resources
     */
    private static class ConfigPropertiesReader {

        /**
         * Returns Properties instance which loaded from a resource located in root package
         * @param propertiesFileName The name of the resource, including the relative path
         * @return the loaded properties
         */
        public static Properties loadPropertiesFromResources(String propertiesFileName) throws IOException {
            // Resolved by the thread's context class loader, so the name is relative to the
            // classpath root.
            InputStream resourceStream = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream(propertiesFileName);

            if (resourceStream == null) {
                throw new IOException("The resource " + propertiesFileName + " Could not be loaded");
            }

            return loadPropertiesFromStream(resourceStream);
        }

        /**
         * Returns Properties instance which loaded from file located at a given path
         * @param propertiesFilePath path to a file
         * @return the loaded properties
         */
        public static Properties loadPropertiesFromExternalFile(String propertiesFilePath) throws IOException {
            return loadPropertiesFromStream(new FileInputStream(propertiesFilePath));
        }

        /*
         * Loads the properties from the Input stream, On finish closes the Input stream
         */
        private static Properties loadPropertiesFromStream(InputStream input) throws IOException {
            // Never null here because both callers check or construct the stream first.
            if (input == null) {
                throw new IllegalArgumentException("Input stream cannot be null");
            }

            Properties properties = new Properties();

            // The stream is closed even when loading fails; a failure while closing is ignored so
            // the load result or error stands.
            try {
                properties.load(input);
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignore) {
                    }
                }
            }

            return properties;
        }
    }
}
