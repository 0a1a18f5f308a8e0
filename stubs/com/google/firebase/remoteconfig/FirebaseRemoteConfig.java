// Stand-in for Firebase Remote Config. There is no server: a fetch activates the values that a
// test has put with setServerValues, none otherwise. Values are read as activated over defaults;
// strings convert to long and boolean; a key with neither gives "", 0 or false.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
	private static volatile Map<String, String> serverValues = new HashMap<>();

	private final Map<String, Object> defaults = new HashMap<>();
	private final Map<String, Object> activated = new HashMap<>();

	FirebaseRemoteConfig() {
	}

	public static void setServerValues(Map<String, String> values) {
		serverValues = new HashMap<>(values);
	}

	/** Sets the defaults. */
	public synchronized void j(Map<String, Object> defaults) {
		this.defaults.clear();
		this.defaults.putAll(defaults);
	}

	/** Fetches and activates. */
	public synchronized U0.i d() {
		// Nothing is fetched: test-set values are activated at once and the task always succeeds,
		// whereas a real fetch needs the network and can fail.
		activated.clear();
		activated.putAll(serverValues);
		return new U0.i(true);
	}

	private synchronized String value(String key) {
		Object value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
		return value == null ? null : value.toString();
	}

	public String h(String key) {
		String value = value(key);
		return value == null ? "" : value;
	}

	public long g(String key) {
		String value = value(key);
		try {
			return value == null ? 0L : Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	public boolean e(String key) {
		return "true".equalsIgnoreCase(value(key));
	}
}
