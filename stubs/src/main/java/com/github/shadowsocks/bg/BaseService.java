// Stand-in for the shadowsocks engine's BaseService (its service states).
package com.github.shadowsocks.bg;

public final class BaseService {
    public enum State {
        Idle, Connecting, Connected, Stopping, Stopped;

        public boolean getCanStop() {
            return this == Connecting || this == Connected;
        }
    }
}
