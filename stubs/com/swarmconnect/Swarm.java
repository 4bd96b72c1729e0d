/* Stand-in for the Swarm SDK's Swarm class: no sign-in, no server, only remembers its state. */
package com.swarmconnect;

import android.app.Activity;

public final class Swarm {
    private static boolean initialized;
    private static Activity initActivity;
    private static Activity activeActivity;

    private Swarm() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * appId and appKey are ignored; the real Swarm.init uses them to sign in.
     */
    public static void init(Activity activity, int appId, String appKey) {
        initialized = true;
        initActivity = activity;
    }

    public static Activity getInitActivity() {
        return initActivity;
    }

    public static void setActive(Activity activity) {
        activeActivity = activity;
    }

    public static void setInactive(Activity activity) {
        activeActivity = null;
    }
}
