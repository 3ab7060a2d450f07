// Stand-in for the WiYun SDK registry GameApi hands its listeners to: keeps them in a list.
package com.wiyun.sdk;

import java.util.ArrayList;
import java.util.List;

public class ClientRegistry {
    public static final List<Object> listeners = new ArrayList<Object>();

    public static synchronized void register(Object listener) {
        listeners.add(listener);
    }
}
