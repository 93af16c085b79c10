package com.github.shadowsocks.core

import com.google.gson.annotations.SerializedName as b

data class Server(
    @b("mesto") var city: String,
    @b("zeme") var country: String,
    @b("heslo") var pwd: String,
    @b("m") var method: String,
    var ip: String,
    var p: Int,
    var ping: Float
)
