/*
 * A plain value pair of an ISO country code and its display name.
 */
package com.dorbetra.free.proxy.bean

data class CountryBean(var isoCode: String, var countryName: String)
