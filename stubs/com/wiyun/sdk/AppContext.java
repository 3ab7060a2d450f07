// Stand-in for the WiYun SDK's loader: each init loads the implementation in com.wiyun.sdk.impl
// by class name and fills the fields GameApi uses. A null context is allowed.
package com.wiyun.sdk;

import android.app.Activity;
import android.content.Context;
import java.lang.reflect.Method;
import java.util.Map;

public class AppContext {
    public static Context context;
    public static Object gameApi;
    public static Object shop;
    public static Class clientClass;
    public static Method setClientMethod, getClientMethod, setMapMethod, setContextMethod;

    public static void init(Activity activity) {
        init(activity, null, null, null);
    }

    public static synchronized void init(Context ctx, String appId, String appKey, String developerId) {
        context = ctx;
        try {
            clientClass = Class.forName("com.wiyun.sdk.impl.WiGameClient");
            setClientMethod = clientClass.getMethod("setClient", Object.class);
            getClientMethod = clientClass.getMethod("getClient");
            setMapMethod = clientClass.getMethod("setClassMap", Map.class);
            setContextMethod = clientClass.getMethod("setContext", Context.class);
            shop = Class.forName("com.wiyun.sdk.impl.WiShopImpl").newInstance();
            gameApi = Class.forName("com.wiyun.sdk.impl.WiGameImpl").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isReady() {
        return gameApi != null;
    }
}
