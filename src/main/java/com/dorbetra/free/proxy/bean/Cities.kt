/*
 * Gson-mapped pairing of a City list with one Country, each read from a short JSON key.
 */
package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

data class Cities @JvmOverloads constructor(
    @SerializedName("mesto")var cities : List<City>, @SerializedName("ktr") var country : Country
)
