// Stand-in for the WiYun SDK's client wrapper: holds one listener and calls its method annotated
// with the callback's name (@CallbackName, on its class, superclasses or interfaces).
package com.wiyun.sdk.impl;

import android.content.Context;
import com.wiyun.sdk.CallbackName;
import java.lang.reflect.Method;
import java.util.Map;

public class WiGameClient {
    private Object client;
    private Map classMap;
    private Context context;

    public void setClient(Object listener) {
        client = listener;
    }

    public Object getClient() {
        return client;
    }

    public void setClassMap(Map map) {
        classMap = map;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void callback(String name, Object... args) {
        Method m = client == null ? null : find(client.getClass(), name, args.length);
        if (m == null) return;
        try {
            m.setAccessible(true);
            m.invoke(client, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Method find(Class<?> c, String name, int n) {
        if (c == null) return null;
        for (Method m : c.getDeclaredMethods()) {
            CallbackName cn = m.getAnnotation(CallbackName.class);
            if (m.getParameterTypes().length == n
                    && cn != null && cn.name().equals(name)) return m;
        }
        for (Class<?> i : c.getInterfaces()) {
            Method m = find(i, name, n);
            if (m != null) return m;
        }
        return find(c.getSuperclass(), name, n);
    }
}
