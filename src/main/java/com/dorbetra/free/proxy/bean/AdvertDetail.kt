/*
 * Gson maps five short JSON keys onto aliveTime, format, priority, unit and platform. Two of these
 * properties are Ints and three are Strings.
 */
package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

data class AdvertDetail @JvmOverloads constructor(
    @SerializedName("colle")
    var aliveTime: Int,
    @SerializedName("ba")var format: String,
    @SerializedName("init")var priority: Int, @SerializedName("laund") var unit: String,
    @SerializedName("colds")var platform: String)
