package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads id, name and ips from JSON keys mi, fa and do.
 */
data class City(@SerializedName("mi") var id: Int,
                @SerializedName("fa") var name: String,
                @SerializedName("do") var ips: List<String>,
                var code: String,
                var show: Boolean,
                @JvmField var selected: Boolean = false,
                var vip: Boolean) : ServerItem {
    // A Kotlin property cannot override the Java interface's accessors, so they are written out.
    override fun getSelected() = selected
    override fun setSelected(selected: Boolean) { this.selected = selected }
}
