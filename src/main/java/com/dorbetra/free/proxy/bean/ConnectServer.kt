/*
 * Gson model in which the "servery" JSON array becomes a nullable server list.
 */
package com.dorbetra.free.proxy.bean

import com.google.gson.annotations.SerializedName

data class ConnectServer(@SerializedName("servery") var servers: List<Server>?)
