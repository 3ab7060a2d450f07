// Stand-in for the WiYun SDK's by-name call into its implementation: invokes the target's public
// method of that name whose parameters accept the args; null when there is none.
package com.wiyun.sdk;

import java.lang.reflect.Method;

public class Bridge {
    public static Object call(Object target, String method, Object... args) {
        if (target == null) return null;
        if (args == null) args = new Object[0];
        for (Method m : target.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (!m.getName().equals(method) || p.length != args.length) continue;
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) ok = accepts(p[i], args[i]);
            if (!ok) continue;
            try {
                m.setAccessible(true);
                return m.invoke(target, args);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?> p, Object arg) {
        if (arg == null) return !p.isPrimitive();
        if (p == int.class) p = Integer.class;
        else if (p == boolean.class) p = Boolean.class;
        else if (p == long.class) p = Long.class;
        return p.isInstance(arg);
    }
}
