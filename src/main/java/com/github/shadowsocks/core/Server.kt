/*
 * Holds one server's settings for Gson; three properties read JSON keys differing from their
 * names.
 */
package com.github.shadowsocks.core

import com.google.gson.annotations.SerializedName

data class Server(
    @SerializedName("mesto") var city: String,
    @SerializedName("zeme") var country: String,
    @SerializedName("heslo") var pwd: String,
    @SerializedName("m") var method: String,
    var ip: String,
    var p: Int,
    var ping: Float
)
