/*
 * Describes the SavedArticleUids GraphQL query for the Apollo runtime, which asks for the
 * __typename and uid of saved articles with first: 100 and takes no variables. Reading goes from
 * parse through SimpleOperationResponseParser, which gets its root mapper from
 * responseFieldMapper. That root Data.Mapper reads the savedArticles list and hands each element
 * to one shared SavedArticle.Mapper. The marshallers walk the same tree back out. Data and
 * SavedArticle hold final fields and cache toString and hashCode on first use.
 */
package nl.peldalio.apollo.queries;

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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavedArticleUidsQuery implements Query<SavedArticleUidsQuery.Data, SavedArticleUidsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "0cfee470839bbbb7247d1d8a83b3f3f6adf6ed07135b1d0f0ecc30e000342f52";

  /**
   * The limit 100 is written into the text because the query has no variables. Changing it means
   * editing this string and the matching argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SavedArticleUids {\n"
      + "  savedArticles(first: 100) {\n"
      + "    __typename\n"
      + "    uid\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SavedArticleUids";
    }
  };

  /**
   * With no variables, every instance of this query composes the same request.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public SavedArticleUidsQuery() {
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
  public SavedArticleUidsQuery.Data wrapData(SavedArticleUidsQuery.Data data) {
    // The parsed and exposed types are both Data, so the object is passed through unchanged.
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
  public ResponseFieldMapper<SavedArticleUidsQuery.Data> responseFieldMapper() {
    return new SavedArticleUidsQuery.Data.Mapper();
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON from source into a Response whose data is built by this query's response
    // field mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The Builder has no setters because there is nothing to configure; build returns a new instance
   * each time.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public SavedArticleUidsQuery build() {
      return new SavedArticleUidsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * savedArticles is declared as an optional list with a one-entry unmodifiable argument map
     * {first: 100}, the same argument the query text sends.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("savedArticles", "savedArticles", new UnmodifiableMapBuilder<String, Object>(1)
          .put("first", 100).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<SavedArticleUidsQuery.SavedArticle> savedArticles;

    /**
     * The toString and hashCode caches are volatile so other threads see them once written; racing
     * threads compute equal values from the final field.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<SavedArticleUidsQuery.SavedArticle> savedArticles) {
      this.savedArticles = savedArticles;
    }

    /**
     * saved articles
     */
    @Nullable
    public List<SavedArticleUidsQuery.SavedArticle> savedArticles() {
      return this.savedArticles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each SavedArticle is written as a nested object by its own marshaller, in list order.
          writer.writeList($responseFields[0], savedArticles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SavedArticleUidsQuery.SavedArticle $item : savedArticles) {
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
        $toString = "Data{"
          + "savedArticles=" + savedArticles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SavedArticleUidsQuery.Data) {
       SavedArticleUidsQuery.Data that = (SavedArticleUidsQuery.Data) o;
       // A null list on both sides counts as equal; otherwise List.equals compares the elements
       // pairwise in order.
       return ((this.savedArticles == null) ? (that.savedArticles == null) : this.savedArticles.equals(that.savedArticles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With savedArticles null the hash is 1000003 ^ 0 = 1000003. An empty list has
        // List.hashCode 1, giving 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= (savedArticles == null) ? 0 : savedArticles.hashCode();
        // $hashCode is written before the flag, so a reader that sees the flag set also sees the
        // stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SavedArticleUidsQuery.Data> {
      /**
       * One SavedArticle mapper is created with this mapper and reused for every list element.
       */
      final SavedArticleUidsQuery.SavedArticle.Mapper savedArticleFieldMapper = new SavedArticleUidsQuery.SavedArticle.Mapper();

      @Override
      public SavedArticleUidsQuery.Data map(ResponseReader reader) {
        // Each list item is read as an object and mapped, and the resulting list keeps the
        // response's order.
        final List<SavedArticleUidsQuery.SavedArticle> savedArticles = reader.readList($responseFields[0], new ResponseReader.ListReader<SavedArticleUidsQuery.SavedArticle>() {
          @Override
          public SavedArticleUidsQuery.SavedArticle read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SavedArticleUidsQuery.SavedArticle>() {
              @Override
              public SavedArticleUidsQuery.SavedArticle read(ResponseReader reader) {
                return savedArticleFieldMapper.map(reader);
              }
            });
          }
        });
        return new SavedArticleUidsQuery.Data(savedArticles);
      }
    }
  }

  public static class SavedArticle {
    /**
     * Index 0 is the required __typename and index 1 the optional uid as Int; the Mapper reads
     * them and the marshaller writes them in this order.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("uid", "uid", null, true, Collections.<ResponseField.Condition>emptyList())
      };

    @NotNull
    final String __typename;

    @Nullable
    final Integer uid;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SavedArticle(@NotNull String __typename, @Nullable Integer uid) {
      // A missing __typename fails construction, while uid may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uid = uid;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * uid av het bewaarde artikel
     */
    @Nullable
    public Integer uid() {
      return this.uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // uid goes to writeInt as the boxed value, null included.
          writer.writeInt($responseFields[1], uid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SavedArticle{"
          + "__typename=" + __typename + ", "
          + "uid=" + uid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SavedArticleUidsQuery.SavedArticle) {
       SavedArticleUidsQuery.SavedArticle that = (SavedArticleUidsQuery.SavedArticle) o;
       return (this.__typename.equals(that.__typename))
        && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid));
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
        // Integer.hashCode is the int value itself, so uid 42 with __typename hash t gives
        // ((1000003 ^ t) * 1000003) ^ 42.
        h ^= (uid == null) ? 0 : uid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SavedArticleUidsQuery.SavedArticle> {
      @Override
      public SavedArticleUidsQuery.SavedArticle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer, so a null uid in the response stays null.
        final Integer uid = reader.readInt($responseFields[1]);
        return new SavedArticleUidsQuery.SavedArticle(__typename, uid);
      }
    }
  }

    @Override
    @NotNull
    public Response<SavedArticleUidsQuery.Data> parse(@NotNull final okio.ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are wrapped in a new okio Buffer, and the source-based parse is reused.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<SavedArticleUidsQuery.Data> parse(@NotNull final okio.ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags and the adapters are passed unchanged to OperationRequestBodyComposer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults are false for autoPersistQueries and true for withQueryDocument.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody() {
        // Same defaults as above, plus ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
