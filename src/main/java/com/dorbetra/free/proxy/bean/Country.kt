package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads name and code from JSON keys jmeno and kod.
 */
data class Country(
		@SerializedName("jmeno")
		var name: String = "Smart Servers",
		@SerializedName("kod")
		var code: String = "Smart Servers",
		@JvmField var selected: Boolean = false,
		var vip: Boolean = false,
		var cities: List<City>
): ServerItem {
	// A Kotlin property cannot override the Java interface's accessors, so they are written out.
	override fun getSelected() = selected
	override fun setSelected(selected: Boolean) { this.selected = selected }
}
