/*
 * If no pkg is passed, it reads the running App's package name at construction; pkgVer defaults to
 * a fixed string.
 */
package com.dorbetra.free.proxy.bean

import com.dorbetra.free.proxy.core.App

data class AppVersion(
    var pkg: String = App.app.packageName, var pkgVer: String = "1.0.5")
