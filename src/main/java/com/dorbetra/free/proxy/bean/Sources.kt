/*
 * Gson reads the JSON key glanc into a nullable list of AdvertDetail.
 */
package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

data class Sources(
    @SerializedName("glanc") var details: List<AdvertDetail>?
)
