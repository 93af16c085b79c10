/*
 * Counter record for adverts. If no ts is passed, it takes the epoch milliseconds at construction.
 */
package com.dorbetra.free.proxy.bean

data class AdvertDetailEvent(
    var azz: String, var aff: String, var cnt: Int,
    var total_cnt: Int, var ts: Long = System.currentTimeMillis())
