// Stand-in for the shadowsocks engine's service interface (plain, not AIDL).
package com.github.shadowsocks.aidl;

public interface IShadowsocksService {
    int getState();

    void registerCallback(IShadowsocksServiceCallback callback);

    void unregisterCallback(IShadowsocksServiceCallback callback);
}
