package com.mivarix.data.remote.retrofitapi;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the responses that carry no id of their own, only timestamps.
 */
public class ResourceNoIdResponse {

    public long created_at;
    public long updated_at;

    /**
     * The JSON names of the instance fields of responseClass and of its bases, as Gson reads them:
     * the field name, or its SerializedName. The calls send them as the select list.
     */
    public static List<String> getAttributes(Class<?> responseClass) {
        List<String> attributes = new ArrayList<>();
        for (Class<?> type = responseClass; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                attributes.add(serializedName != null ? serializedName.value() : field.getName());
            }
        }
        return attributes;
    }
}
