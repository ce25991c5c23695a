/*
 * Stand-in for Icepick (frankiesardo/icepick, not served by any registry here): saves and restores
 * the @State fields of an object into a Bundle, by reflection instead of generated helpers.
 */
package icepick;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Field;

public final class Icepick {
    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        for (Field field : stateFields(target)) {
            try {
                Object value = field.get(target);
                // A non-null value that is not Serializable, such as a Parcelable-only object, is
                // skipped here and so comes back unchanged on restore, unlike Icepick, which also
                // saves Parcelable fields.
                if (value == null || value instanceof Serializable) {
                    state.putSerializable(key(field), (Serializable) value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (state == null) {
            return;
        }
        for (Field field : stateFields(target)) {
            String key = key(field);
            if (!state.containsKey(key)) {
                continue;
            }
            try {
                Object value = state.getSerializable(key);
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(target, value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static java.util.List<Field> stateFields(Object target) {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String key(Field field) {
        return "icepick." + field.getDeclaringClass().getName() + "." + field.getName();
    }
}
