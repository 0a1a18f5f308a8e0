// Stand-in for Firebase Remote Config's instance accessor (shrunk name a_2).
package com.google.firebase.remoteconfig;

public final class a_2 {
	private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

	public static FirebaseRemoteConfig f() {
		return INSTANCE;
	}
}
