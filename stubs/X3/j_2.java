// Stand-in for Firestore's class mapper: turns maps, lists and beans into plain maps and lists.
package X3;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class j_2 {
    public static Object h(Object o, i_2 path) {
        // Keys are copied whatever their type, while Firestore's mapper throws for map keys that
        // are not Strings.
        if (o instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                out.put(e.getKey(), h(e.getValue(), path));
            }
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List<?>) o) {
                out.add(h(e, path));
            }
            return out;
        }
        // Arrays and enums pass through unchanged here, while Firestore's mapper rejects arrays
        // and writes an enum as its name.
        if (o == null || o.getClass().isArray() || o.getClass().isEnum() || o.getClass().getName().matches("(java|android|O3|g3)\\..*")) {
            return o;
        }
        // A bean: its public fields and getters become the map's entries.
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    out.put(f.getName(), h(f.get(o), path));
                }
            }
            for (Method m : o.getClass().getMethods()) {
                String n = m.getName();
                int skip = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
                if (skip > 0 && n.length() > skip && m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers())
                        && m.getDeclaringClass() != Object.class) {
                    out.put(Character.toLowerCase(n.charAt(skip)) + n.substring(skip + 1), h(m.invoke(o), path));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object: " + e, e);
        }
        return out;
    }
}
