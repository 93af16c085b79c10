/*
 * Wraps any Event with phone info, app version and a creation time in milliseconds.
 */
package com.dorbetra.free.proxy.bean

data class SessionBean<E : Event>(
    var ev: E,
    var ds: PhoneInfo = PhoneInfo(),
    var cts: Long = System.currentTimeMillis(),
    var an: AppVersion = AppVersion()
)
