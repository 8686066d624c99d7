/*
 * Immutable model of the GraphQL instagramBlock fragment: type name, post ID and optional post
 * URL. Mapper reads the fields in the order of $responseFields, using the custom-type reader for
 * the ID, and marshaller writes them in the same order with the custom-type writer for the ID.
 * equals compares all three fields. toString and hashCode are built lazily and cached.
 */
package nl.peldalio.apollo.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.peldalio.apollo.type.CustomType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class InstagramBlock implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment instagramBlock on InstagramBlock {\n"
      + "  __typename\n"
      + "  id\n"
      + "  url\n"
      + "}";

  /**
   * Index 1 is a custom ID field, which is why the mapper and marshaller cast it to
   * CustomTypeField. The type name and id are required, and only url is optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
      Arrays.asList("InstagramBlock"));

  @NotNull
  final String __typename;

  /**
   * The ID is kept as a String here, whatever the response's custom ID type serializes to.
   */
  @NotNull
  final String id;

  @Nullable
  final String url;

  /**
   * These caches are neither serialized nor locked. A concurrent first call may compute the value
   * twice, and both results are equal because every field is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public InstagramBlock(@NotNull String __typename, @NotNull String id, @Nullable String url) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // Both required fields are checked at construction, so a mapped response missing the type name
    // or id throws here.
    this.id = Utils.checkNotNull(id, "id == null");
    this.url = url;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  /**
   * ID of the Instagram post
   */
  @NotNull
  public String id() {
    return this.id;
  }

  /**
   * URL of the Instagram post
   */
  @Nullable
  public String url() {
    return this.url;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], InstagramBlock.this.__typename);
        // The custom writer must be used for index 1 so the ID is encoded through the
        // CustomType.ID adapter, not as a plain string.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], InstagramBlock.this.id);
        writer.writeString($responseFields[2], InstagramBlock.this.url);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "InstagramBlock{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "url=" + url
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstagramBlock) {
      InstagramBlock that = (InstagramBlock) o;
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.url == null ? that.url == null : this.url.equals(that.url));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash follows the same pattern for each field in declaration order: multiply by 1000003,
    // then XOR in that field's hash. The starting 1 becomes 1000003 before the type name is mixed
    // in, and a null url adds 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<InstagramBlock> {
    @Override
    public InstagramBlock map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType goes through the response's custom-type adapter for the ID; the result is
      // then checked non-null by the constructor.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String url = reader.readString($responseFields[2]);
      return new InstagramBlock(__typename, id, url);
    }
  }
}
