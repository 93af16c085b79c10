/*
 * Declares an empty marker interface that event types can implement.
 */
package com.dorbetra.free.proxy.bean;

public interface Event {
}
