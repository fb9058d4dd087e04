// Stands in for ZXing Android's FlashlightManager (renamed): the old hidden hardware service and its setFlashlightEnabled method, found by reflection (null where the platform has none).
package camera;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ReflectionHelper {
    public static final Object serviceObject;
    public static final Method field;

    static {
        Object service = null;
        Method method = null;
        try {
            Object binder = Class.forName("android.os.ServiceManager").getMethod("getService", String.class).invoke(null, "hardware");
            if (binder != null) {
                service = Class.forName("android.os.IHardwareService$Stub").getMethod("asInterface", IBinder.class).invoke(null, binder);
                method = service.getClass().getMethod("setFlashlightEnabled", boolean.class);
            }
        } catch (Exception e) {
            method = null;
        }
        serviceObject = method == null ? null : service;
        field = method;
    }

    public static Object set(Method method, Object target, Object... args) throws Exception {
        return method.invoke(target, args);
    }
}
