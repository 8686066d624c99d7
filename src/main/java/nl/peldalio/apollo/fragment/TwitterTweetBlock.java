/*
 * Holds one TwitterTweetBlock selection, made of a required type name and an optional html string,
 * and converts it to and from a GraphQL response. Mapper reads both fields through the
 * $responseFields descriptors and builds an instance, and marshaller writes them back through the
 * same descriptors. Instances never change after construction, so toString and hashCode cache
 * their first result.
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

public class TwitterTweetBlock implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION =
      "fragment twitterTweetBlock on TwitterTweetBlock {\n"
          + "  __typename\n"
          + "  html\n"
          + "}";

  /**
   * Index 0 describes the non-null __typename and index 1 the nullable html. Mapper and marshaller
   * both find fields by these positions, so reordering the array breaks both of them.
   */
  final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.forString("html", "html", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections
      .unmodifiableList(Arrays.asList("TwitterTweetBlock"));

  @NotNull
  final String __typename;

  @Nullable
  final String html;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TwitterTweetBlock(@NotNull String __typename, @Nullable String html) {
    // A null type name fails here, so equals and hashCode can call __typename methods without a
    // null check.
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
        writer.writeString($responseFields[0], TwitterTweetBlock.this.__typename);
        writer.writeString($responseFields[1], TwitterTweetBlock.this.html);
      }
    };
  }

  @Override
  public String toString() {
    // Racing threads may each build the string, but every field is final, so every build is equal
    // and either one can be kept.
    if ($toString == null) {
      $toString = "TwitterTweetBlock{"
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
    if (o instanceof TwitterTweetBlock) {
      TwitterTweetBlock that = (TwitterTweetBlock) o;
      return this.__typename.equals(that.__typename)
          && (this.html == null ? that.html == null : this.html.equals(that.html));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The separate flag lets a real hash of zero stay cached. It is set after $hashCode, so a
    // thread that reads it as true also sees the stored value. With html null the last step XORs
    // 0, leaving h = (1000003 ^ typename hash) * 1000003, with int overflow wrapping.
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

  public static final class Mapper implements ResponseFieldMapper<TwitterTweetBlock> {
    @Override
    public TwitterTweetBlock map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String html = reader.readString($responseFields[1]);
      // The constructor throws if the response lacked __typename, while a missing html simply
      // stays null.
      return new TwitterTweetBlock(__typename, html);
    }
  }
}
