/*
 * An Event whose only field, ct, defaults to "open".
 */
package com.dorbetra.free.proxy.bean

data class SessionEvent(
    var ct: String = "open"
) : Event
