/*
 * Holds a shared string constant for the smart-servers group label.
 */
package com.dorbetra.free.proxy.bean;

public final class ServersBeanKt {
    public static final String SMART_SERVERS = "Smart Servers";
}
