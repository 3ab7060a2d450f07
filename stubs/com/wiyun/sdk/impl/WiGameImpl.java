// Stand-in for the WiYun SDK's sign-in and social service behind GameApi: keeps its clients and one
// session, and tells the clients about login ("wyLoggedIn") and logout ("wyLoggedOut").
package com.wiyun.sdk.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WiGameImpl {
    private final List<WiGameClient> clients = new CopyOnWriteArrayList<WiGameClient>();
    private volatile String myId, myName;

    public void addWiGameClient(Object client) {
        clients.add((WiGameClient) client);
    }

    public void removeWiGameClient(Object client) {
        clients.remove(client);
    }

    public void login(String userId) {
        myId = userId;
        myName = userId;
        for (WiGameClient c : clients) c.callback("wyLoggedIn", userId);
    }

    public void logout() {
        String prev = myId;
        myId = null;
        myName = null;
        for (WiGameClient c : clients) c.callback("wyLoggedOut", prev, null);
    }

    public Boolean isLoggedIn() {
        return myId != null;
    }

    public String getMyId() {
        return myId;
    }

    public String getMyName() {
        return myName;
    }

    public Boolean isInited() {
        return true;
    }
}
