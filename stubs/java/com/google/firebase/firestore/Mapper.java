// Stand-in for the real Firestore library: converts objects to stored values and back.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stored values are null, String, Boolean, Long, Double, Timestamp, DocumentReference, Map, List. */
final class Mapper {
    private Mapper() {
    }

    /** Bean properties by name: getters (or public fields) that are not @Exclude. */
    private static final Map<Class<?>, Map<String, Object>> GETTERS = new HashMap<>();

    static Map<String, Object> encodeDocument(Object data) {
        Object encoded = encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid document data: " + data);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) encoded;
        return map;
    }

    static Object encode(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long
                || o instanceof Double || o instanceof Timestamp || o instanceof FieldValue
                || o instanceof DocumentReference) {
            return o;
        }
        // Short and Byte are accepted here, and any other Number type becomes a double below,
        // while the Firestore mapper supports only int, long, float and double.
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        // A Character becomes its one-letter String here, while the Firestore mapper rejects
        // Characters and asks for Strings.
        if (o instanceof Character || o instanceof Enum) {
            return o instanceof Enum ? ((Enum<?>) o).name() : o.toString();
        }
        if (o instanceof Date) {
            return new Timestamp((Date) o);
        }
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // Keys of any type are turned into strings here, while Firestore rejects maps
                // whose keys are not strings.
                map.put(String.valueOf(e.getKey()), encode(e.getValue()));
            }
            return map;
        }
        // Any collection, a Set included, is stored as a list here, while the Firestore mapper
        // accepts only Lists.
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) o) {
                list.add(encode(item));
            }
            return list;
        }
        // Arrays are stored as lists here, while the Firestore mapper refuses to serialize arrays
        // and asks for Lists.
        if (o.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) {
                list.add(encode(Array.get(o, i)));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, Object> p : getters(o.getClass()).entrySet()) {
                Object member = p.getValue();
                Object value = member instanceof Method ? ((Method) member).invoke(o) : ((Field) member).get(o);
                boolean serverTime = ((java.lang.reflect.AnnotatedElement) member).isAnnotationPresent(ServerTimestamp.class)
                        || fieldAnnotated(o.getClass(), p.getKey(), ServerTimestamp.class);
                map.put(p.getKey(), value == null && serverTime ? FieldValue.serverTimestamp() : encode(value));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize " + o.getClass().getName(), e);
        }
        return map;
    }

    private static synchronized Map<String, Object> getters(Class<?> type) {
        Map<String, Object> found = GETTERS.get(type);
        if (found != null) {
            return found;
        }
        found = new LinkedHashMap<>();
        for (Method m : type.getMethods()) {
            String name = m.getName();
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.isBridge()
                    || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class
                    || m.isAnnotationPresent(Exclude.class)) {
                continue;
            }
            String property = null;
            if (name.startsWith("get") && name.length() > 3) {
                property = propertyName(name.substring(3));
            } else if (name.startsWith("is") && name.length() > 2
                    && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                property = propertyName(name.substring(2));
            }
            if (property != null && !fieldAnnotated(type, property, Exclude.class)) {
                found.put(property, m);
            }
        }
        for (Field f : type.getFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isAnnotationPresent(Exclude.class)) {
                found.putIfAbsent(f.getName(), f);
            }
        }
        GETTERS.put(type, found);
        return found;
    }

    /** "UserXuId" -> "userXuId", "GIF" -> "gif": leading capitals become lower case. */
    private static String propertyName(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean fieldAnnotated(Class<?> type, String name, Class<? extends java.lang.annotation.Annotation> a) {
        Field f = field(type, name);
        return f != null && f.isAnnotationPresent(a);
    }

    /** A stored value as the given Java type; maps become beans through setters or fields. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object v, Type type) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof TypeVariable) {
            type = Object.class;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (v == null) {
            return raw.isPrimitive() ? convert(raw == boolean.class ? Boolean.FALSE : (Object) 0L, raw) : null;
        }
        if (raw == Object.class) {
            return plain(v);
        }
        if (raw == String.class) {
            // Any value becomes its String.valueOf text here, so a stored 5 reads as "5", while
            // Firestore fails to convert a non-string into a String.
            return v instanceof String ? v : String.valueOf(v);
        }
        if (raw == int.class || raw == Integer.class) {
            // intValue() drops the high bits without complaint, so a stored 3000000000 reads as
            // -1294967296, while Firestore rejects values outside the 32-bit range.
            return ((Number) v).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) v).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) v).doubleValue();
        }
        if (raw == float.class || raw == Float.class) {
            return ((Number) v).floatValue();
        }
        if (raw == short.class || raw == Short.class) {
            return ((Number) v).shortValue();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return (Boolean) v;
        }
        if (raw == Date.class) {
            return v instanceof Timestamp ? ((Timestamp) v).toDate() : v;
        }
        if (raw == Timestamp.class) {
            return v instanceof Date ? new Timestamp((Date) v) : v;
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, (String) v);
        }
        if (Collection.class.isAssignableFrom(raw) && v instanceof List) {
            Collection<Object> out = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
            if (!raw.isInstance(out)) {
                out = (Collection<Object>) newInstance(raw);
            }
            for (Object item : (List<?>) v) {
                out.add(convert(item, typeArgument(type, 0)));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw) && v instanceof Map) {
            Map<String, Object> out = raw.isAssignableFrom(HashMap.class) ? new HashMap<>() : (Map<String, Object>) newInstance(raw);
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), convert(e.getValue(), typeArgument(type, 1)));
            }
            return out;
        }
        if (raw.isInstance(v)) {
            return v;
        }
        if (v instanceof Map) {
            return toBean((Map<String, Object>) v, raw);
        }
        throw new RuntimeException("Could not deserialize object. Can't convert " + v.getClass().getName()
                + " to " + raw.getName());
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            return args[Math.min(index, args.length - 1)];
        }
        return Object.class;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        }
    }

    private static Object toBean(Map<String, Object> data, Class<?> type) {
        Object bean = newInstance(type);
        try {
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Method setter = setter(type, e.getKey());
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field f = field(type, e.getKey());
                if (f != null && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(bean, convert(e.getValue(), f.getGenericType()));
                }
                // Properties without a setter or field are left out, as the real mapper does.
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
        return bean;
    }

    private static Method setter(Class<?> type, String property) {
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterCount() == 1
                    && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()
                    && propertyName(m.getName().substring(3)).equals(property)) {
                return m;
            }
        }
        return null;
    }

    /** A deep copy with plain HashMap/ArrayList containers. */
    static Object plain(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                out.put((String) e.getKey(), plain(e.getValue()));
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) v) {
                out.add(plain(item));
            }
            return out;
        }
        return v;
    }
}
