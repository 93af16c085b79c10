/*
 * An empty static hook: handle returns at once and changes nothing.
 */
package com.dorbetra.free.proxy.feature.vpn.result;

/**
 * Called by ResultActivity.onBackPressed before the back ad. Nothing in the app says what else it
 * does (ServersActivity's back only shows the back ad), so it does nothing.
 */
public final class BackPressHandler {
    public static void handle() {
    }
}
