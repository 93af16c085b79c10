/*
 * Implements Event by grouping a ct string with a list of AdvertDetailEvent records.
 */
package com.dorbetra.free.proxy.bean

data class AdvertEvent(var ct: String,
                       var detail : List<AdvertDetailEvent>): Event
