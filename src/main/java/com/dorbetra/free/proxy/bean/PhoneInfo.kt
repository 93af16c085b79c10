/*
 * Describes the device and its locale, with defaults read from the running Android system each
 * time a PhoneInfo is built.
 */
package com.dorbetra.free.proxy.bean

import android.os.Build

import app.util.getDeviceId

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.dorbetra.free.proxy.core.App

import java.util.Locale

data class PhoneInfo(
        var build: String = "Build/${Build.VERSION.RELEASE}",
        var os: String = "android",
        var locale: String = Locale.getDefault().country,
        var osVer: String = Build.VERSION.RELEASE,
        var model: String = Build.MODEL,
        var dev: String = getDeviceId(App.app),
        var lat: Int = 0,
        var nativeId: String = try {
                /**
                 * This call blocks and throws on the main thread, and any failure leaves nativeId
                 * empty.
                 */
                AdvertisingIdClient.getAdvertisingIdInfo(App.app).id
        } catch (e: Exception) {
                ""
        }
)
