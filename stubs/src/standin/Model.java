/*
 * Part of the STAND-IN for the runtime engine (see RuntimeStandIn): the in-memory model of the
 * applications under test, read from the model file, and the operations on its objects.
 */
package standin;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import standin.RuntimeStandIn.StandInError;

/**
 * The objects of the model: open applications and devices at the top, each with its children.
 */
class Model {

	/** An object of an application under test. */
	static class Node {
		final String nativeClass;
		final String simClass;
		final Map<String, Object> properties;
		final List<Node> children = new ArrayList<Node>();
		final List<String> log = new ArrayList<String>();

		@SuppressWarnings("unchecked")
		Node(Map<String, Object> json) {
			nativeClass = (String) json.get("Class");
			simClass = (String) json.get("SimClass");
			Map<String, Object> props = (Map<String, Object>) json.get("Properties");
			properties = props != null ? new HashMap<String, Object>(props) : new HashMap<String, Object>();
			for (Map.Entry<String, Object> entry : json.entrySet()) {
				if (!"children".equals(entry.getKey()) && !"Properties".equals(entry.getKey())) {
					properties.put(entry.getKey(), entry.getValue());
				}
			}
			List<Map<String, Object>> kids = (List<Map<String, Object>>) json.get("children");
			if (kids != null) {
				for (Map<String, Object> kid : kids) {
					children.add(new Node(kid));
				}
			}
		}
	}

	final Map<String, Object> json;
	final List<Node> topLevel = new ArrayList<Node>();
	final List<Node> devices = new ArrayList<Node>();
	private final Map<Long, Node> cookies = new HashMap<Long, Node>();
	private final List<String> operationLog = Collections.synchronizedList(new ArrayList<String>());
	private long nextCookie = 1;

	@SuppressWarnings("unchecked")
	Model(Map<String, Object> json) {
		this.json = json != null ? json : new HashMap<String, Object>();
		for (String key : new String[] { "applications", "devices" }) {
			List<Map<String, Object>> nodes = (List<Map<String, Object>>) this.json.get(key);
			if (nodes != null) {
				for (Map<String, Object> node : nodes) {
					Node created = new Node(key.equals("devices") ? withClass(node, "Device") : node);
					topLevel.add(created);
					if (key.equals("devices")) {
						devices.add(created);
					}
				}
			}
		}
	}

	private static Map<String, Object> withClass(Map<String, Object> node, String nativeClass) {
		Map<String, Object> copy = new LinkedHashMap<String, Object>(node);
		if (!copy.containsKey("Class")) {
			copy.put("Class", nativeClass);
		}
		return copy;
	}

	List<String> getOperationLog() {
		return operationLog;
	}

	synchronized long cookieOf(Node node) {
		for (Map.Entry<Long, Node> entry : cookies.entrySet()) {
			if (entry.getValue() == node) {
				return entry.getKey();
			}
		}
		long cookie = nextCookie++;
		cookies.put(cookie, node);
		return cookie;
	}

	/** The reply value of a test object. */
	Map<String, Object> testObject(Node node) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("Type", "TestObject");
		result.put("Class", node.nativeClass);
		result.put("ServerCookie", cookieOf(node));
		if (node.simClass != null) {
			result.put("SubTypeInfo", Collections.singletonMap("SimClass", node.simClass));
		}
		return result;
	}

	/**
	 * Finds the object that a hierarchy names: a cookie, or a class and description under the
	 * parent's children (the top level when there is no parent).
	 */
	@SuppressWarnings("unchecked")
	synchronized Node resolve(Map<String, Object> hierarchy) throws StandInError {
		if (hierarchy.containsKey("ServerCookie")) {
			Node node = cookies.get(((Number) hierarchy.get("ServerCookie")).longValue());
			if (node == null) {
				throw new StandInError(-120, "Object cookie " + hierarchy.get("ServerCookie") + " is not found");
			}
			return node;
		}
		return pick(candidates(hierarchy), (Map<String, Object>) hierarchy.get("Description"), hierarchy.get("Class"));
	}

	/**
	 * The objects of the hierarchy's class that its description matches, among the children of its
	 * resolved parent (the top level when there is no parent); the index is not applied.
	 */
	@SuppressWarnings("unchecked")
	synchronized List<Node> candidates(Map<String, Object> hierarchy) throws StandInError {
		Map<String, Object> parentHierarchy = (Map<String, Object>) hierarchy.get("Parent");
		List<Node> candidates = parentHierarchy != null ? resolve(parentHierarchy).children : topLevel;
		Map<String, Object> description = (Map<String, Object>) hierarchy.get("Description");
		List<Node> matches = new ArrayList<Node>();
		for (Node candidate : candidates) {
			if (candidate.nativeClass.equals(hierarchy.get("Class")) && matches(candidate, description)) {
				matches.add(candidate);
			}
		}
		return matches;
	}

	private static Node pick(List<Node> matches, Map<String, Object> description, Object nativeClass)
			throws StandInError {
		Object index = description != null ? description.get("Index") : null;
		if (index instanceof Map) {
			index = ((Map<?, ?>) index).values().iterator().next();
		}
		if (index != null) {
			int n = ((Number) index).intValue();
			if (n < matches.size()) {
				return matches.get(n);
			}
		} else if (matches.size() == 1) {
			return matches.get(0);
		} else if (matches.size() > 1) {
			throw new StandInError(-111, matches.size() + " objects of class " + nativeClass + " match the description");
		}
		throw new StandInError(-110, "No object of class " + nativeClass + " matches the description");
	}

	/** Whether every description entry (but the index and visual relations) matches the node. */
	static boolean matches(Node node, Map<String, Object> description) {
		if (description == null) {
			return true;
		}
		for (Map.Entry<String, Object> entry : description.entrySet()) {
			String key = entry.getKey();
			Object expected = entry.getValue();
			if (key.equals("Index") || key.equals("VRI") || key.equals("Type")) {
				continue;
			}
			Object actual = key.equals("micclass") || key.equals("to_class") ? node.nativeClass : property(node, key);
			if (expected instanceof Map && "Regexp".equals(((Map<?, ?>) expected).get("Type"))) {
				String pattern = (String) ((Map<?, ?>) expected).get("Regexp");
				if (actual == null || !Pattern.compile(pattern).matcher(text(actual)).matches()) {
					return false;
				}
			} else if (!text(expected).equals(text(actual))) {
				return false;
			}
		}
		return true;
	}

	/** A property of the node; the name's case is ignored where no property has it exactly. */
	static Object property(Node node, String name) {
		if (node.properties.containsKey(name)) {
			return node.properties.get(name);
		}
		for (Map.Entry<String, Object> entry : node.properties.entrySet()) {
			if (entry.getKey().equalsIgnoreCase(name)) {
				return entry.getValue();
			}
		}
		return null;
	}

	/**
	 * Runs a LaunchApplication: {"type":..,"launch info":{..}}. A device is the first model device
	 * that matches the launch info's non-empty entries.
	 */
	@SuppressWarnings("unchecked")
	Map<String, Object> launch(Map<String, Object> data) throws StandInError {
		String type = (String) data.get("type");
		Map<String, Object> launchInfo = (Map<String, Object>) data.get("launch info");
		if ("Device".equals(type)) {
			Map<String, Object> wanted = new HashMap<String, Object>();
			for (String key : new String[] { "id", "name", "ostype", "osversion", "manufacturer", "model" }) {
				Object value = launchInfo.get(key);
				if (value != null && !text(value).isEmpty()) {
					wanted.put(key, value);
				}
			}
			for (Node device : devices) {
				if (matches(device, wanted)) {
					log(device, "Lock", Collections.<Object>singletonList(launchInfo));
					return application(device);
				}
			}
			throw new StandInError(-110, "No device of the lab matches " + wanted);
		}
		if ("Browser".equals(type)) {
			List<Object> browsers = (List<Object>) json.get("browsers");
			boolean installed = false;
			for (Object browser : browsers != null ? browsers : Collections.emptyList()) {
				installed |= text(browser).equalsIgnoreCase(text(launchInfo.get("type")));
			}
			if (!installed) {
				throw new StandInError(-119, "Browser " + launchInfo.get("type") + " is not installed");
			}
		} else if (!"SAPGuiSession".equals(type)) {
			throw new StandInError(-102, "Applications of type " + type + " are not supported");
		}
		Map<String, Object> application = new HashMap<String, Object>();
		application.put("Class", type);
		application.put("Properties", launchInfo);
		Node launched = new Node(application);
		synchronized (this) {
			topLevel.add(launched);
		}
		log(launched, "Launch", Collections.<Object>singletonList(launchInfo));
		return application(launched);
	}

	/**
	 * Runs an AttachApplication: the one open application that the launch info's hierarchy names.
	 */
	@SuppressWarnings("unchecked")
	Map<String, Object> attach(Map<String, Object> data) throws StandInError {
		return application(resolve((Map<String, Object>) data.get("launch info")));
	}

	/**
	 * Runs a GetAllOpenApplication: every open application of the hierarchy's class that matches
	 * its description.
	 */
	@SuppressWarnings("unchecked")
	Map<String, Object> allOpen(Map<String, Object> data) throws StandInError {
		List<Object> found = new ArrayList<Object>();
		for (Node node : candidates((Map<String, Object>) data.get("launch info"))) {
			found.add(testObject(node));
		}
		return result(found);
	}

	/**
	 * The reply to launching or attaching an application. A device's lab information comes along,
	 * as it does not change; other applications' properties are read when asked for.
	 */
	Map<String, Object> application(Node node) {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("AUT cookie", cookieOf(node));
		if (devices.contains(node)) {
			result.put("Properties", new HashMap<String, Object>(node.properties));
		}
		return result;
	}

	/** A value as text; whole numbers without a fraction, so that 3 and 3.0 are equal. */
	static String text(Object value) {
		if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
			return String.valueOf(((Double) value).longValue());
		}
		return String.valueOf(value);
	}

	private static void descendants(Node node, Map<String, Object> description, List<Node> found) {
		for (Node child : node.children) {
			if (matches(child, description)) {
				found.add(child);
			}
			descendants(child, description, found);
		}
	}

	/**
	 * Runs an ExecuteCommand: {"Object":..,"Operation":..,"Parameters":[..]}.
	 */
	@SuppressWarnings("unchecked")
	Map<String, Object> execute(Map<String, Object> data) throws StandInError {
		String operation = (String) data.get("Operation");
		List<Object> parameters = (List<Object>) data.get("Parameters");
		if (parameters == null) {
			parameters = new ArrayList<Object>();
		}
		Map<String, Object> hierarchy = (Map<String, Object>) data.get("Object");
		if (operation.equals("Exist")) {
			try {
				resolve(hierarchy);
				return result(true);
			} catch (StandInError e) {
				return result(false);
			}
		}
		Node node = resolve(hierarchy);
		if (operation.equals("GetROProperty")) {
			return result(property(node, (String) parameters.get(0)));
		}
		if (operation.equals("GetROProperties")) {
			List<Object> values = new ArrayList<Object>();
			for (Object name : (List<Object>) parameters.get(0)) {
				values.add(property(node, (String) name));
			}
			return result(values);
		}
		if (operation.equals("ChildObjects") || operation.equals("HighlightAllMatchingChildren")) {
			List<Node> found = new ArrayList<Node>();
			descendants(node, (Map<String, Object>) parameters.get(0), found);
			if (operation.equals("HighlightAllMatchingChildren")) {
				return result(found.size());
			}
			List<Object> children = new ArrayList<Object>();
			for (Node child : found) {
				children.add(testObject(child));
			}
			return result(children);
		}
		if (operation.equals("CaptureSnapshotToBase64String")) {
			return result(Images.encode(snapshot(node)));
		}
		if (operation.equals("Navigate") && json.get("sites") instanceof Map) {
			// A browser that navigates shows the page that the model's "sites" give for the address.
			Map<String, Object> page = ((Map<String, Map<String, Object>>) json.get("sites")).get(text(parameters.get(0)));
			if (page != null) {
				node.children.clear();
				node.children.add(new Node(page));
			}
		}
		if (operation.equals("IsViewerOpen")) {
			return result(Boolean.TRUE.equals(node.properties.get("viewerOpen")));
		}
		if (operation.equals("OpenViewer") || operation.equals("CloseViewer")) {
			node.properties.put("viewerOpen", operation.equals("OpenViewer"));
		}
		if (operation.equals("Close")) {
			synchronized (this) {
				topLevel.remove(node);
			}
		}
		log(node, operation, parameters);
		return node.properties.containsKey(operation) ? result(answer(node.properties.get(operation), parameters))
				: new HashMap<String, Object>();
	}

	/**
	 * The answer that an operation's model entry gives: each parameter in turn picks from a list
	 * (by the index sent) or from an object (by key); a plain value is the answer itself.
	 */
	private static Object answer(Object entry, List<Object> parameters) {
		for (Object parameter : parameters) {
			if (entry instanceof List && parameter instanceof Number) {
				entry = ((List<?>) entry).get(((Number) parameter).intValue());
			} else if (entry instanceof Map) {
				entry = ((Map<?, ?>) entry).get(text(parameter));
			}
		}
		return entry;
	}

	/**
	 * Appends an operation to the object's log and applies the effect that the model names for it.
	 */
	@SuppressWarnings("unchecked")
	void log(Node node, String operation, List<Object> parameters) {
		synchronized (node) {
			node.log.add(operation + " " + parameters);
		}
		record(node.nativeClass + " " + operation + " " + parameters);
		Map<String, Object> effects = (Map<String, Object>) json.get("effects");
		if (effects != null && effects.containsKey(operation) && !parameters.isEmpty()) {
			node.properties.put((String) effects.get(operation), parameters.get(0));
		}
	}

	/** Adds a line to the operation log and prints it. */
	void record(String line) {
		operationLog.add(line);
		System.out.println("[stand-in] " + line);
	}

	private static int number(List<Object> parameters, int index) {
		return ((Number) parameters.get(index)).intValue();
	}

	private static BufferedImage mask(Object mask) throws StandInError {
		return mask == null || "".equals(mask) ? null : Images.decode((String) mask);
	}

	/**
	 * Runs an ExecuteUtilityObjectCommand: keyboard and mouse replay, text recognition and image
	 * checks, on a given image or on a test object.
	 */
	@SuppressWarnings("unchecked")
	Map<String, Object> utility(Map<String, Object> data) throws StandInError {
		String type = (String) data.get("type");
		String operation = (String) data.get("Operation");
		List<Object> p = (List<Object>) data.get("Parameters");
		Node node = data.get("Object") != null ? resolve((Map<String, Object>) data.get("Object")) : null;
		if (type.equals("ExecuteDeviceReplayCommand")) {
			record(type + " " + operation + " " + p);
			return new HashMap<String, Object>();
		}
		if (operation.equals("GetTestObjectVisibleTextFromBase64Bitmap")) {
			BufferedImage image = Images.decode((String) p.get(0));
			return result(Images.readText(Images.crop(image, number(p, 1), number(p, 2), number(p, 3), number(p, 4))));
		}
		if (operation.equals("GetTestObjectTextLocationsFromBase64Bitmap")) {
			BufferedImage image = Images.crop(Images.decode((String) p.get(0)), number(p, 2), number(p, 3),
					number(p, 4), number(p, 5));
			return result(Images.locateText(image, (String) p.get(1), Math.max(0, number(p, 2)), Math.max(0, number(p, 3))));
		}
		if (operation.equals("FindBitmapInBitmap")) {
			return result(Images.find(Images.decode((String) p.get(0)), Images.decode((String) p.get(1))));
		}
		if (operation.equals("CompareBase64Bitmaps")) {
			return result(Images.compare(Images.decode((String) p.get(0)), Images.decode((String) p.get(1)),
					mask(p.get(2)), number(p, 3), number(p, 4)));
		}
		if (operation.equals("GetTestObjectVisibleText")) {
			return result(property(node, "text"));
		}
		if (operation.equals("GetTestObjectTextLocations")) {
			BufferedImage image = snapshot(node);
			Object text = property(node, "text");
			return result(text != null && text(text).contains((String) p.get(0))
					? Arrays.<Object>asList(0, 0, image.getWidth(), image.getHeight())
					: new ArrayList<Object>());
		}
		if (operation.equals("FindBitmapInTestObject")) {
			return result(Images.find(snapshot(node), Images.decode((String) p.get(0))));
		}
		if (operation.equals("CompareTestObjectWithBitmap")) {
			return result(Images.compare(snapshot(node), Images.decode((String) p.get(0)), mask(p.get(1)),
					number(p, 2), number(p, 3)));
		}
		throw new StandInError(-102, "Utility command " + type + " " + operation + " is not supported");
	}

	/**
	 * Runs a PreviewVisualRelations: the number of objects that the object's class and description
	 * match, among which its visual relations choose.
	 */
	@SuppressWarnings("unchecked")
	synchronized Map<String, Object> previewVisualRelations(Map<String, Object> data) throws StandInError {
		Map<String, Object> hierarchy = (Map<String, Object>) data.get("Object");
		int count = candidates(hierarchy).size();
		record("PreviewVisualRelations " + hierarchy.get("Class") + " " + count);
		return result(count);
	}

	/** The reply value of a device's information. */
	static Map<String, Object> deviceInfo(Node device) {
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		info.put("Type", "DeviceInfo");
		for (String key : new String[] { "Id", "Model", "Manufacturer", "OsType", "OsVersion", "Name" }) {
			info.put(key, property(device, key));
		}
		return info;
	}

	/**
	 * Runs the mobile lab's messages: the device list, the lab configuration, the devices whose
	 * viewer is open, and opening a device's viewer with an application. A device's viewer also
	 * opens and closes with its OpenViewer and CloseViewer operations.
	 */
	@SuppressWarnings("unchecked")
	synchronized Map<String, Object> lab(String type, Map<String, Object> data) throws StandInError {
		if (type.equals("GetMobileCenterConfiguration")) {
			Map<String, Object> configuration = (Map<String, Object>) json.get("configuration");
			return configuration != null ? configuration : new HashMap<String, Object>();
		}
		List<Object> infos = new ArrayList<Object>();
		for (Node device : devices) {
			if (type.equals("GetMobileDevicesList")) {
				infos.add(deviceInfo(device));
			} else if (Boolean.TRUE.equals(device.properties.get("viewerOpen"))) {
				infos.add(testObject(device));
			}
			if (type.equals("OpenMobileDeviceRdpAndLaunchApp") && text(data.get("deviceid")).equals(property(device, "Id"))) {
				device.properties.put("viewerOpen", true);
				log(device, "OpenViewerAndLaunchApp", Arrays.asList(data.get("appid"), data.get("isinstall"),
						data.get("isrestart")));
				return new HashMap<String, Object>();
			}
		}
		if (type.equals("OpenMobileDeviceRdpAndLaunchApp")) {
			throw new StandInError(-110, "No device of the lab has the id " + data.get("deviceid"));
		}
		return result(infos);
	}

	static Map<String, Object> result(Object value) {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("Result", value);
		return result;
	}

	/** The object's picture: its "image" property (a Base64 PNG), else a blank "width" x "height". */
	static BufferedImage snapshot(Node node) throws StandInError {
		Object image = node.properties.get("image");
		if (image != null) {
			return Images.decode((String) image);
		}
		return new BufferedImage(size(node, "width"), size(node, "height"), BufferedImage.TYPE_INT_RGB);
	}

	/** A size property, a number or a text, 1 where the model has none. */
	private static int size(Node node, String name) {
		Object size = node.properties.get(name);
		return size != null ? (int) Double.parseDouble(text(size)) : 1;
	}
}
