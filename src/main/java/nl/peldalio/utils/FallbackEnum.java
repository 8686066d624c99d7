package nl.peldalio.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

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
 * <p>Example use:</p>
 * <pre>
 * &#064;FallbackEnum(name = "UNKNOWN")
 * enum BagTypeEnum { ... }
 *
 * ...
 *
 * private final Moshi moshi = new Moshi.Builder()
 *     .add(FallbackEnum.ADAPTER_FACTORY)
 *     .build();
 * </pre>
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
            // Only unqualified requests are handled. Returning null lets Moshi try its other
            // factories.
            if (!annotations.isEmpty()) {
                return null;
            }

            Class rawType = Types.getRawType(type);
            if (!rawType.isEnum()) {
                return null;
            }

            // Enums without this annotation return null, so Moshi's standard enum adapter handles
            // them.
            FallbackEnum fallbackEnum = (FallbackEnum) rawType.getAnnotation(FallbackEnum.class);
            if (fallbackEnum == null) {
                return null;
            }

            // With nullSafe, JSON null reads as Java null and a null value writes as JSON null,
            // without reaching the fallback adapter.
            return new FallbackEnumJsonAdapter<>(rawType, fallbackEnum.name()).nullSafe();
        }
    };
}
