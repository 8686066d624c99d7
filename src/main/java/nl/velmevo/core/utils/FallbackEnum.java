package nl.velmevo.core.utils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Marks an enum whose JSON adapter defaults to the named enum value if parsing fails.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FallbackEnum {

    /**
     * Name of the enum constant handed to the adapter as the fallback value.
     */
    String name();

    JsonAdapter.Factory ADAPTER_FACTORY = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            if (!annotations.isEmpty()) {
                return null;
            }
            Class rawType = Types.getRawType(type);
            if (!rawType.isEnum()) {
                return null;
            }
            FallbackEnum fallbackEnum = (FallbackEnum) rawType.getAnnotation(FallbackEnum.class);
            if (fallbackEnum == null) {
                return null;
            }
            return new FallbackEnumJsonAdapter<>(rawType, fallbackEnum.name()).nullSafe();
        }
    };

    /**
     * Reads an enum by its JSON name (the @Json name, else the constant name); an unknown string
     * gives the fallback constant.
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
}
