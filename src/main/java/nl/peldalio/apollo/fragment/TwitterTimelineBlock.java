/*
 * Immutable model of the GraphQL twitterTimelineBlock fragment: a required type name and an
 * optional HTML string. Mapper builds an instance by reading both fields in the order of
 * $responseFields, and marshaller writes them back in that order. equals compares both fields.
 * hashCode and toString are computed on first call and cached.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class TwitterTimelineBlock implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment twitterTimelineBlock on TwitterTimelineBlock {\n"
      + "  __typename\n"
      + "  html\n"
      + "}";

  /**
   * The type name is marked required and html optional. The mapper and marshaller use indices 0
   * and 1, so reordering this array breaks both.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("html", "html", null, true, Collections.emptyList())
  };

  /**
   * Lists the schema types this fragment applies to; here only TwitterTimelineBlock.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
      Arrays.asList("TwitterTimelineBlock"));

  @NotNull
  final String __typename;

  @Nullable
  final String html;

  /**
   * Transient keeps the caches out of serialized form, and volatile makes a cached value visible
   * across threads. A race only means the same value is computed twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TwitterTimelineBlock(@NotNull String __typename, @Nullable String html) {
    // A missing type name throws at construction, while a null html is stored as is.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.html = html;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String html() {
    return this.html;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TwitterTimelineBlock.this.__typename);
        writer.writeString($responseFields[1], TwitterTimelineBlock.this.html);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The string is built once and cached. Because both fields are final, the cached text always
      // matches the object.
      $toString = "TwitterTimelineBlock{"
        + "__typename=" + __typename + ", "
        + "html=" + html
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterTimelineBlock) {
      TwitterTimelineBlock that = (TwitterTimelineBlock) o;
      // Two blocks with null html and equal type names are equal; null and a non-null html never
      // are.
      return (this.__typename.equals(that.__typename))
       && (this.html == null ? that.html == null : this.html.equals(that.html));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With h = 1, multiplying gives 1000003, then the type name hash is XORed in. Multiplying
    // again overflows and wraps as int arithmetic, and XOR with the html hash, or 0 when html is
    // null, gives the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (html == null) ? 0 : html.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TwitterTimelineBlock> {
    @Override
    public TwitterTimelineBlock map(ResponseReader reader) {
      // Reads must follow the order of $responseFields.
      final String __typename = reader.readString($responseFields[0]);
      final String html = reader.readString($responseFields[1]);
      return new TwitterTimelineBlock(__typename, html);
    }
  }
}
