/*
 * At construction, builds a name table parallel to the enum constants, reading each constant
 * field's @Json annotation by reflection, and looks up the fallback by constant name. Reading
 * scans that table for an exact, case-sensitive match, so on duplicate names the first wins.
 * Writing picks the name by ordinal, so known values round-trip and an unknown one is written back
 * as the fallback's name.
 */
package nl.peldalio.utils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Reads an enum by its JSON name (the @Json name, else the constant name); an unknown string gives
 * the fallback constant named by {@link FallbackEnum}.
 */
final class FallbackEnumJsonAdapter<T extends Enum<T>> extends JsonAdapter<T> {
    private final T[] mConstants;
    private final String[] mNames;
    private final T mFallback;

    FallbackEnumJsonAdapter(Class<T> enumType, String fallbackName) {
        try {
            mConstants = enumType.getEnumConstants();
            mNames = new String[mConstants.length];
            for (int i = 0; i < mConstants.length; i++) {
                String constantName = mConstants[i].name();
                Json annotation = enumType.getField(constantName).getAnnotation(Json.class);
                mNames[i] = annotation != null ? annotation.name() : constantName;
            }
            // A fallbackName that is not a constant makes Enum.valueOf throw
            // IllegalArgumentException here.
            mFallback = Enum.valueOf(enumType, fallbackName);
        } catch (NoSuchFieldException e) {
            throw new AssertionError("Missing field in " + enumType.getName(), e);
        }
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        String value = reader.nextString();
        for (int i = 0; i < mNames.length; i++) {
            if (mNames[i].equals(value)) {
                return mConstants[i];
            }
        }
        return mFallback;
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        writer.value(mNames[value.ordinal()]);
    }
}
