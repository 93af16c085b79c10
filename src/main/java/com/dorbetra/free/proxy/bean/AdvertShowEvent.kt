/*
 * Immutable record that pairs a Long time value with an Int type code.
 */
package com.dorbetra.free.proxy.bean

data class AdvertShowEvent constructor(val time: Long,
                                       val type: Int)
