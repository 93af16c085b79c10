// Stand-in for the shadowsocks engine's Core: holds the application the engine runs in.
package com.github.shadowsocks;

import android.app.Application;

public final class Core {
    public static Application app;

    public static void init(Application application) {
        app = application;
    }
}
