/*
 * Holds the heartbeat host name; get builds a new HostConfig with the same fixed name on every
 * call.
 */
package app.config

import android.content.Context

/**
 * Host settings of the app: the heartbeat host. Like the API hosts named in the code it is a
 * host name, mapped to an address by the system (or the JVM's hosts file), never an address.
 */
class HostConfig(val heartHost: String) {
    companion object {
        fun get(context: Context): HostConfig = HostConfig("heart.service.example")
    }
}
