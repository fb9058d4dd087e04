package app.update;

import java.util.ArrayList;
import java.util.EnumMap;

import types.ActionListener;
import types.BackNavigationListener;
import types.SettingKey;
import values.SettingValue;

public final class TypeHandlers {

    public static final EnumMap listeners = new EnumMap(BackNavigationListener.class);

    static {
        final EnumMap enumMap = new EnumMap(SettingKey.class);
        ArrayList arrayList = new ArrayList();
        arrayList.add(ActionListener.PRIMARY);
        listeners.put(BackNavigationListener.ACTIONS, arrayList);
        enumMap.put(SettingKey.LEVEL, SettingValue.DEFAULT);
    }

}
