/*
 * Immutable holder that pairs an Int resource id with a title and an address string.
 */
package com.dorbetra.free.proxy.bean

data class AddressBean @JvmOverloads constructor(
    val resId: Int, val title: String,
    val address: String
)
