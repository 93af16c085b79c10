/*
 * Gson-decoded settings that map short JSON keys onto two Int caps and optional nested advert
 * content.
 */
package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

data class AdvertBean @JvmOverloads constructor(
    @SerializedName("paging") var maxShow: Int,
    @SerializedName("trous") var maxClick: Int,
    @SerializedName("cav") var contents: AdvertContent?
)
