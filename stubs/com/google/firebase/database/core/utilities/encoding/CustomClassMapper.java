// Stand-in for Firebase Realtime Database's CustomClassMapper: copies a Map's
// values onto the public fields of the same names.
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Field;
import java.util.Map;

public class CustomClassMapper {
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        try {
            T result = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (value instanceof Map && ((Map<?, ?>) value).containsKey(field.getName())) {
                    // Assigns raw values to public fields only, where the real mapper also uses
                    // setters and converts types.
                    field.set(result, ((Map<?, ?>) value).get(field.getName()));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
