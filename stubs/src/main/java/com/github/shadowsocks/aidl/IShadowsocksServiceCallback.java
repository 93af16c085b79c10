// Stand-in for the shadowsocks engine's service callback interface (plain, not AIDL).
package com.github.shadowsocks.aidl;

public interface IShadowsocksServiceCallback {
    void stateChanged(int state, String profileName, String msg);
}
