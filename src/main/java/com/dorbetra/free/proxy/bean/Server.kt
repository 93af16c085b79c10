/*
 * Gson maps the JSON keys "mesto", "zeme", "heslo" and "m" onto city, country, pwd and method,
 * while ip, p and ping keep their own names.
 */
package com.dorbetra.free.proxy.bean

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
