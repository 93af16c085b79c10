/*
 * No field has a SerializedName, so each JSON key must match its field name exactly.
 */
package com.dorbetra.free.proxy.bean

data class UpdateBean(
    var nove: Boolean,
    var cesta: Int,
    var nazev: String,
    var info: String,
    var verze: String
)
