/*
 * Gson fills six nullable Sources slots from their JSON keys. A key missing from the JSON leaves
 * its slot null, so every reader must check each slot before use.
 */
package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

data class AdvertContent(
    @SerializedName("ad_start") var start: Sources?,
    @SerializedName("ad_connect") var connect: Sources?,
    @SerializedName("ad_result") var result: Sources?,
    @SerializedName("ad_home") var home: Sources?,
    @SerializedName("ad_browser") var browser: Sources?,
    @SerializedName("ad_back_home") var back: Sources?
)
