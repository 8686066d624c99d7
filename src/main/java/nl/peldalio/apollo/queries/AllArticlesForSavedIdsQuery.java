/*
 * Defines a GraphQL query that fetches articles for a list of integer ids and turns the JSON reply
 * into typed, immutable objects. A caller builds it through Builder or the constructor from an
 * Input of ids, and Variables keeps those ids only when the Input is defined, both in a value map
 * and in a marshaller that writes an int list or an explicit null. OperationRequestBodyComposer
 * builds request bodies from this object. SimpleOperationResponseParser parses replies by driving
 * Data.Mapper, which maps each list element through ArticlesById.Mapper and then hands the same
 * reader to the Article fragment mapper. Data, ArticlesById and Fragments each cache their
 * toString and hashCode lazily after first use.
 */
package nl.peldalio.apollo.queries;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.peldalio.apollo.fragment.Article;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class AllArticlesForSavedIdsQuery implements Query<AllArticlesForSavedIdsQuery.Data, AllArticlesForSavedIdsQuery.Data, AllArticlesForSavedIdsQuery.Variables> {
  public static final String OPERATION_ID = "888e0fb06139fe33fd9943a470f6cdbd353d8cdef9e7c0aa516618b8a616c054";

  /**
   * The query declares $uids as a nullable list of nullable ints and asks, for each result, for
   * __typename plus the fields of the article fragment spread. The minifier compacts the
   * whitespace of the text before it is stored.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AllArticlesForSavedIds($uids:[Int]) {\n  articlesByIds(ids: $uids) {\n    __typename\n    ...article\n  }\n}"
            // The fragments the built Article fragment reads, as the article query sends them.
            + "\n" + nl.peldalio.apollo.queries.ArticleQuery.FRAGMENT_DEFINITIONS);

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AllArticlesForSavedIds";
    }
  };

  private final AllArticlesForSavedIdsQuery.Variables variables;

  /**
   * Input separates an absent variable from a defined one, so the Input itself must not be null;
   * checkNotNull throws with the given message otherwise.
   */
  public AllArticlesForSavedIdsQuery(@NotNull Input<List<Integer>> uids) {
    Utils.checkNotNull(uids, "uids == null");
    variables = new AllArticlesForSavedIdsQuery.Variables(uids);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public AllArticlesForSavedIdsQuery.Data wrapData(AllArticlesForSavedIdsQuery.Data data) {
    return data;
  }

  @Override
  public AllArticlesForSavedIdsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AllArticlesForSavedIdsQuery.Data> responseFieldMapper() {
    return new AllArticlesForSavedIdsQuery.Data.Mapper();
  }

  @NotNull
  @Override
  public Response<AllArticlesForSavedIdsQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Uses the default scalar adapters; callers with custom scalar mappings should call the
    // two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<AllArticlesForSavedIdsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON stream and builds data through responseFieldMapper(), returning it
    // inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static AllArticlesForSavedIdsQuery.Builder builder() {
    return new AllArticlesForSavedIdsQuery.Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a uids call leaves the variable out of both the value map
     * and the marshalled request.
     */
    private Input<List<Integer>> uids = Input.absent();

    Builder() {
    }

    /**
     * Wraps a possibly null list with Input.fromNullable; use uidsInput to pass a ready-made Input
     * such as an absent one.
     */
    public Builder uids(@Nullable List<Integer> uids) {
      this.uids = Input.fromNullable(uids);
      return this;
    }

    public Builder uidsInput(@NotNull Input<List<Integer>> uids) {
      this.uids = Utils.checkNotNull(uids, "uids == null");
      return this;
    }

    public AllArticlesForSavedIdsQuery build() {
      return new AllArticlesForSavedIdsQuery(uids);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<List<Integer>> uids;

    /**
     * Derived from uids in the constructor and never changed later; LinkedHashMap keeps the
     * variables in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<Integer>> uids) {
      this.uids = uids;
      // Only a defined Input enters the map, so an absent uids yields an empty map instead of a
      // null entry.
      if (uids.defined) {
        this.valueMap.put("uids", uids.value);
      }
    }

    public Input<List<Integer>> uids() {
      return uids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map stays in step with the uids field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An absent Input writes nothing at all; a defined one with a null value writes the
          // field with a null list writer. For example, a defined [3, 7] is written as the list 3,
          // 7.
          if (uids.defined) {
            writer.writeList("uids", uids.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : uids.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field, articlesByIds, whose ids argument refers to the variable uids rather than a
     * literal value; the true flag marks the list as optional, so a null reply is allowed.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("articlesByIds", "articlesByIds", new UnmodifiableMapBuilder<String, Object>(1)
          .put("ids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "uids")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<ArticlesById> articlesByIds;

    /**
     * Lazily built on first toString; volatile so a value set by one thread is seen by others, and
     * a race only rebuilds the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a reader that sees true also sees the cached hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<ArticlesById> articlesByIds) {
      this.articlesByIds = articlesByIds;
    }

    @Nullable
    public List<ArticlesById> articlesByIds() {
      return this.articlesByIds;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], articlesByIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element's own marshaller is called directly, so the list is expected to hold
              // no null entries here.
              for (ArticlesById $item : (List<ArticlesById>) items) {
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
          + "articlesByIds=" + articlesByIds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two null lists are equal, and a null list never equals a non-null
        // one.
        return ((this.articlesByIds == null) ? (that.articlesByIds == null) : this.articlesByIds.equals(that.articlesByIds)) ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs the field hash; for a null list that gives 1
        // * 1000003 ^ 0 = 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (articlesByIds == null) ? 0 : articlesByIds.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is reused for every element of the list.
       */
      final ArticlesById.Mapper articlesByIdFieldMapper = new ArticlesById.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList uses the field description above to find the list, opens each element as a
        // nested object and maps it.
        final List<ArticlesById> articlesByIds = reader.readList($responseFields[0], new ResponseReader.ListReader<ArticlesById>() {
          @Override
          public ArticlesById read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ArticlesById>() {
              @Override
              public ArticlesById read(ResponseReader reader) {
                return articlesByIdFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(articlesByIds);
      }
    }
  }

  public static class ArticlesById {
    /**
     * A non-optional __typename string, then a fragment entry that only applies when the object's
     * type is Article.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Article"})))
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ArticlesById(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both values are required; a null one makes checkNotNull throw with the message shown.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment write its fields into this same
          // object, so fragment fields sit beside __typename rather than nested under it.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ArticlesById{"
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
      if (o instanceof ArticlesById) {
        ArticlesById that = (ArticlesById) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ArticlesById> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ArticlesById map(ResponseReader reader) {
        // __typename must be read before the fragment, because it is passed on as the conditional
        // type when the fragment is read.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Fragments>() {
          @Override
          public Fragments read(ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, __typename);
          }
        });
        return new ArticlesById(__typename, fragments);
      }
    }

    public static class Fragments {
      @NotNull
      final Article article;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull Article article) {
        // The fragment is required, so each ArticlesById holds exactly one Article.
        this.article = Utils.checkNotNull(article, "article == null");
      }

      @NotNull
      public Article article() {
        return this.article;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final Article $article = article;
            if ($article != null) {
              $article.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "article=" + article
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.article.equals(that.article);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= article.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * The mapper comes from the Article fragment's companion and is reused for every object
         * this Fragments mapper reads.
         */
        final ResponseFieldMapper<Article> articleFieldMapper = Article.Companion.Mapper();

        @NotNull
        @Override
        @SuppressWarnings("unchecked")
        public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // The same reader is positioned on the current list element, so the fragment reads its
          // fields from that object; conditionalType is not used here, and a null result is
          // rejected.
          Article article = articleFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(article, "article == null"));
        }
      }
    }
  }

    @Override
    @NotNull
    public Response<AllArticlesForSavedIdsQuery.Data> parse(@NotNull final okio.ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer, which is a BufferedSource, and reuses the
        // stream-based parse.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<AllArticlesForSavedIdsQuery.Data> parse(@NotNull final okio.ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Forwards both flags to the composer, which decides from them whether the body carries
        // the full query text and the persisted-query data.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the three-argument form with auto-persisting off and the query document
        // included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody() {
        // Same defaults as above, using the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
