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
		override var selected: Boolean = false,
		var vip: Boolean = false,
		var cities: List<City>
): ServerItem
