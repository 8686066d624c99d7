/*
 * Describes the FollowedTags GraphQL query for the Apollo runtime. It supplies the minified query
 * text, a fixed operation id and name, and empty variables. It also holds the mappers and
 * marshallers that turn a JSON response into a Data → FollowedTags → Tag tree and write that tree
 * back out. Reading starts at parse, which hands the source and this query to
 * SimpleOperationResponseParser. responseFieldMapper supplies the root Data.Mapper, and each
 * Mapper creates the next level's Mapper once and calls it for every object or list item. Each Tag
 * keeps only __typename and a Fragments holder, whose nl.peldalio.apollo.fragment.Tag reads and
 * writes id, name and isFollowed within the same JSON object.
 */
package nl.peldalio.apollo.queries;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowedTagsQuery implements Query<FollowedTagsQuery.Data, FollowedTagsQuery.Data, Operation.Variables> {
  /**
   * Fixed value that operationId returns for every instance of this query.
   */
  public static final String OPERATION_ID = "1d0b8170ac0fd616099c3f352945f556ff3b63aa942a3616ff755f5951969d3c";
  
  /**
   * The fragment asks for id, name and isFollowed on each Tag. The Tag class below reaches them
   * through nl.peldalio.apollo.fragment.Tag, not through fields of its own.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FollowedTags {\n"
      + "  followedTags {\n"
      + "    __typename\n"
      + "    tags {\n"
      + "      __typename\n"
      + "      ...tag\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment tag on Tag {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  isFollowed\n"
      + "}");

  /**
   * One shared name object for all instances; name() returns "FollowedTags", the same name the
   * query text declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowedTags";
    }
  };

  /**
   * The query takes no arguments, so every instance shares the library's empty variables object
   * and the Builder has nothing to set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public FollowedTagsQuery() {
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FollowedTagsQuery.Data wrapData(FollowedTagsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<FollowedTagsQuery.Data> responseFieldMapper() {
    // Each call returns a new root mapper, and building it also builds the chain of field mappers
    // down to Tag.Fragments.Mapper.
    return new FollowedTagsQuery.Data.Mapper();
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates to the two-argument parse with ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON from source, builds Data with this query's response field mapper,
    // and wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The Builder constructor is package-private, so outside this package the query is made through
   * builder() or the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public FollowedTagsQuery build() {
      return new FollowedTagsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, followedTags, marked optional by the true argument, with no arguments and
     * no conditions; Mapper and marshaller both refer to it as index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("followedTags", "followedTags", null, true, Collections.<ResponseField.Condition>emptyList())
      };

    @Nullable
    final FollowedTagsQuery.FollowedTags followedTags;

    /**
     * These three caches are filled lazily by toString and hashCode. They are volatile so other
     * threads see a written value. Two racing threads both derive the same value from final
     * fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable FollowedTagsQuery.FollowedTags followedTags) {
      this.followedTags = followedTags;
    }

    @Nullable
    public FollowedTagsQuery.FollowedTags followedTags() {
      return this.followedTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null followedTags is handed to the writer with a null marshaller instead of the
          // field being skipped.
          writer.writeObject($responseFields[0], followedTags != null ? followedTags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "followedTags=" + followedTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowedTagsQuery.Data) {
       FollowedTagsQuery.Data that = (FollowedTagsQuery.Data) o;
       // The comparison handles null, so two Data objects that both lack followedTags are equal.
       return ((this.followedTags == null) ? (that.followedTags == null) : this.followedTags.equals(that.followedTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is built by multiply-then-xor per field. With followedTags null: h = 1 *
        // 1000003 = 1000003, then 1000003 ^ 0 leaves 1000003.
        h *= 1000003;
        h ^= (followedTags == null) ? 0 : followedTags.hashCode();
        // The hash is stored before the flag is set, so a thread that reads $hashCodeMemoized as
        // true also sees the finished $hashCode and not the initial 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FollowedTagsQuery.Data> {
      final FollowedTagsQuery.FollowedTags.Mapper followedTagsFieldMapper = new FollowedTagsQuery.FollowedTags.Mapper();

      @Override
      public FollowedTagsQuery.Data map(ResponseReader reader) {
        // The nested followedTags object is delegated to the FollowedTags mapper, which this
        // mapper creates once and reuses.
        final FollowedTagsQuery.FollowedTags followedTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FollowedTagsQuery.FollowedTags>() {
          @Override
          public FollowedTagsQuery.FollowedTags read(ResponseReader reader) {
            return followedTagsFieldMapper.map(reader);
          }
        });
        return new FollowedTagsQuery.Data(followedTags);
      }
    }
  }

  public static class FollowedTags {
    /**
     * The order is fixed: index 0 is the required __typename and index 1 the optional tags list,
     * and the Mapper and marshaller use these indexes.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList())
      };

    @NotNull
    final String __typename;

    @Nullable
    final List<FollowedTagsQuery.Tag> tags;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FollowedTags(@NotNull String __typename, @Nullable List<FollowedTagsQuery.Tag> tags) {
      // A null __typename is rejected here, which lets equals and hashCode use it without null
      // checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tags = tags;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<FollowedTagsQuery.Tag> tags() {
      return this.tags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Tag is written as a list item through its own marshaller, and that marshaller
          // also emits the fragment fields.
          writer.writeList($responseFields[1], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FollowedTagsQuery.Tag $item : tags) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowedTags{"
          + "__typename=" + __typename + ", "
          + "tags=" + tags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowedTagsQuery.FollowedTags) {
       FollowedTagsQuery.FollowedTags that = (FollowedTagsQuery.FollowedTags) o;
       // __typename is compared directly because the constructor makes it non-null. tags uses
       // List.equals, so element order and each Tag's equals decide the result.
       return (this.__typename.equals(that.__typename))
        && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // For __typename hash t and tags null: h = 1000003 ^ t, then h = (h * 1000003) ^ 0; int
        // overflow wraps without error.
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FollowedTagsQuery.FollowedTags> {
      final FollowedTagsQuery.Tag.Mapper tagFieldMapper = new FollowedTagsQuery.Tag.Mapper();

      @Override
      public FollowedTagsQuery.FollowedTags map(ResponseReader reader) {
        // __typename is read first. If the response lacks it, the constructor call at the end of
        // map rejects the null.
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and passed to the one shared Tag mapper, so the
        // result keeps the response's element order.
        final List<FollowedTagsQuery.Tag> tags = reader.readList($responseFields[1], new ResponseReader.ListReader<FollowedTagsQuery.Tag>() {
          @Override
          public FollowedTagsQuery.Tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FollowedTagsQuery.Tag>() {
              @Override
              public FollowedTagsQuery.Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        return new FollowedTagsQuery.FollowedTags(__typename, tags);
      }
    }
  }

  public static class Tag {
    /**
     * Both entries use the response name __typename. Index 0 reads it as a string. Index 1 marks
     * the fragment spread, guarded by a type condition on Tag.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Tag"})))
      };

    @NotNull
    final String __typename;

    @NotNull
    private final FollowedTagsQuery.Tag.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tag(@NotNull String __typename,
        @NotNull FollowedTagsQuery.Tag.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required, so a Tag without fragment data cannot be created.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public FollowedTagsQuery.Tag.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer, so they sit in the Tag's own object next to
          // __typename and not in a nested object, as the ...tag spread in the query lays them
          // out.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowedTagsQuery.Tag) {
       FollowedTagsQuery.Tag that = (FollowedTagsQuery.Tag) o;
       return (this.__typename.equals(that.__typename))
        && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FollowedTagsQuery.Tag> {
      final FollowedTagsQuery.Tag.Fragments.Mapper fragmentsFieldMapper = new FollowedTagsQuery.Tag.Fragments.Mapper();

      @Override
      public FollowedTagsQuery.Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readFragment hands a reader to the Fragments mapper, together with the __typename just
        // read as the conditional type; the fragment fields are read from this Tag's object.
        final FollowedTagsQuery.Tag.Fragments fragments = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<FollowedTagsQuery.Tag.Fragments>() {
          @Override
          public FollowedTagsQuery.Tag.Fragments read(ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, __typename);
          }
        });
        return new FollowedTagsQuery.Tag(__typename, fragments);
      }
    }

    /**
     * Only one fragment is spread on Tag, so this holder has a single field.
     */
    public static class Fragments {
      @NotNull
      final nl.peldalio.apollo.fragment.Tag tag;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull nl.peldalio.apollo.fragment.Tag tag) {
        this.tag = Utils.checkNotNull(tag, "tag == null");
      }

      @NotNull
      public nl.peldalio.apollo.fragment.Tag tag() {
        return this.tag;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final nl.peldalio.apollo.fragment.Tag $tag = tag;
            if ($tag != null) {
              $tag.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tag=" + tag
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FollowedTagsQuery.Tag.Fragments) {
         FollowedTagsQuery.Tag.Fragments that = (FollowedTagsQuery.Tag.Fragments) o;
         // tag is never null after construction, so equality delegates straight to the fragment's
         // equals.
         return (this.tag.equals(that.tag));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tag.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<FollowedTagsQuery.Tag.Fragments> {
        /**
         * This mapper comes from the fragment class's companion object and is created once per
         * Fragments.Mapper, then reused for every Tag.
         */
        final ResponseFieldMapper<nl.peldalio.apollo.fragment.Tag> tagFieldMapper = nl.peldalio.apollo.fragment.Tag.Companion.Mapper();

        @NotNull
        @Override
        public FollowedTagsQuery.Tag.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          nl.peldalio.apollo.fragment.Tag tag = tagFieldMapper.map(reader);
          // A null from the fragment mapper fails here with "tag == null" and does not produce an
          // empty Fragments.
          return new FollowedTagsQuery.Tag.Fragments(Utils.checkNotNull(tag, "tag == null"));
        }
      }
    }
  }

    @Override
    @NotNull
    public Response<FollowedTagsQuery.Data> parse(@NotNull final okio.ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into a new okio Buffer, which is a BufferedSource, and the
        // source-based parse is reused.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<FollowedTagsQuery.Data> parse(@NotNull final okio.ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags and the adapters are passed unchanged to OperationRequestBodyComposer, which
        // builds the request body from this query.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults are false for autoPersistQueries and true for withQueryDocument, with the
        // caller's adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody() {
        // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
