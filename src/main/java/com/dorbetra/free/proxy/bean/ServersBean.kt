/*
 * Gson fills the free and paid city lists from the keys m1 and m2, and either list may be null.
 */
package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

data class ServersBean(
    @SerializedName("m1") var free: List<Cities>?,
    @SerializedName("m2") var paid: List<Cities>?
)
