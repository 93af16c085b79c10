/*
 * Holds a chosen server location; the defaults stand for the "Smart Servers" entry, with cityId
 * -1.
 */
package com.dorbetra.free.proxy.bean

data class ServerInfo(
    var cCode: String = "Smart Servers",
    var cityId: Int = -1,
    var vip: Boolean = false,
    var cityName: String = "Smart Servers"
)
