/*
 * Immutable model of the GraphQL facebookBlock fragment: a type name and an optional Facebook post
 * URL. Mapper reads the two fields from a response in the order of $responseFields and builds an
 * instance, and marshaller writes them back in the same order. equals compares both fields.
 * toString and hashCode are computed on first use and cached in transient volatile fields.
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
public class FacebookBlock implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment facebookBlock on FacebookBlock {\n"
      + "  __typename\n"
      + "  fbPostUrl\n"
      + "}";

  /**
   * Entry 0 is the required type name and entry 1 the optional URL (optional flag true). The
   * mapper and marshaller index this array by position, so its order must stay in step with both.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("fbPostUrl", "fbPostUrl", null, true, Collections.emptyList())
  };

  /**
   * The schema types this fragment can match; only FacebookBlock.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
      Arrays.asList("FacebookBlock"));

  @NotNull
  final String __typename;

  @Nullable
  final String fbPostUrl;

  /**
   * The caches are transient so they are not serialized, and volatile so other threads see a
   * finished value. Two threads may each compute it, but the result is the same because the fields
   * are final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FacebookBlock(@NotNull String __typename, @Nullable String fbPostUrl) {
    // A response without a type name fails here with the given message, not later.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.fbPostUrl = fbPostUrl;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  /**
   * URL of the Facebook post
   */
  @Nullable
  public String fbPostUrl() {
    return this.fbPostUrl;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FacebookBlock.this.__typename);
        writer.writeString($responseFields[1], FacebookBlock.this.fbPostUrl);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FacebookBlock{"
        + "__typename=" + __typename + ", "
        + "fbPostUrl=" + fbPostUrl
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FacebookBlock) {
      FacebookBlock that = (FacebookBlock) o;
      // The URL is compared null-safely: two null URLs are equal, and null never equals a non-null
      // URL.
      return (this.__typename.equals(that.__typename))
       && (this.fbPostUrl == null ? that.fbPostUrl == null : this.fbPostUrl.equals(that.fbPostUrl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from h = 1, h becomes 1000003, is XORed with the type name hash, multiplied by
    // 1000003 again with int overflow wrapping, then XORed with the URL hash or 0 for null.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (fbPostUrl == null) ? 0 : fbPostUrl.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<FacebookBlock> {
    @Override
    public FacebookBlock map(ResponseReader reader) {
      // The reads follow the order of $responseFields; the type name must be present or the
      // constructor check throws.
      final String __typename = reader.readString($responseFields[0]);
      final String fbPostUrl = reader.readString($responseFields[1]);
      return new FacebookBlock(__typename, fbPostUrl);
    }
  }
}
