/*
 * Defines a GraphQL mutation that marks a set of articles, identified by integer uids, as saved or
 * unsaved, and reads back the affected articles as Article fragments. Callers construct it
 * directly or through Builder. Either way, the uid list and flag end up in Variables, which both
 * exposes them as a map and marshals them into the request. composeRequestBody produces the
 * request body. parse hands the response to SimpleOperationResponseParser, which runs Data.Mapper,
 * then UpdateSavedArticle.Mapper for each list item, then Fragments.Mapper, which delegates to the
 * Article mapper. Each response class caches its toString and hashCode after first use.
 */
package nl.peldalio.apollo.mutations;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class UpdateSavedArticlesMutation implements Mutation<UpdateSavedArticlesMutation.Data, UpdateSavedArticlesMutation.Data, UpdateSavedArticlesMutation.Variables> {
  /**
   * Returned by operationId as a fixed identifier for this operation. The request composer
   * receives it together with the document and the autoPersistQueries flag.
   */
  public static final String OPERATION_ID = "2dbd24467e7b1b7ee8817ca7016c13a1dacb2fafe25fe14a02173fa9db662a41";

  /**
   * Minified once, at class load. Each returned item selects __typename alongside the article
   * spread, because the fragment mapping below is keyed on that typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateSavedArticles($uids: [Int!], $isSaved: Boolean!) {\n  updateSavedArticles(uids: $uids, isSaved: $isSaved) {\n    __typename\n    ...article\n  }\n}"
            // The fragments the built Article fragment reads, as the article query sends them.
            + "\n" + nl.peldalio.apollo.queries.ArticleQuery.FRAGMENT_DEFINITIONS);

  /**
   * A single shared instance, so name() always returns the same object, carrying the operation
   * name exactly as it appears in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UpdateSavedArticles";
    }
  };

  private final UpdateSavedArticlesMutation.Variables variables;

  /**
   * The Input wrapper itself must be non-null, but it may be absent or hold null. Absent leaves
   * uids out of the request entirely, while an Input holding null sends an explicit null. isSaved
   * is primitive and is always sent.
   */
  public UpdateSavedArticlesMutation(@NotNull Input<List<Integer>> uids, boolean isSaved) {
    Utils.checkNotNull(uids, "uids == null");
    variables = new UpdateSavedArticlesMutation.Variables(uids, isSaved);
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
  public UpdateSavedArticlesMutation.Data wrapData(UpdateSavedArticlesMutation.Data data) {
    return data;
  }

  @Override
  public UpdateSavedArticlesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateSavedArticlesMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; this is the entry point the response parser uses to turn the
    // JSON reader into Data.
    return new UpdateSavedArticlesMutation.Data.Mapper();
  }

  @Override
  @NotNull public Response<UpdateSavedArticlesMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates using the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull public Response<UpdateSavedArticlesMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Useful when uids should stay absent or be given as a plain, possibly null, list instead of a
   * prebuilt Input.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder that never sets uids builds a request without that variable;
     * isSaved defaults to false.
     */
    private Input<List<Integer>> uids = Input.absent();

    private boolean isSaved;

    Builder() {
    }

    public Builder uids(@Nullable List<Integer> uids) {
      // A null list becomes a defined Input with no value, which is written as an explicit null
      // rather than omitted.
      this.uids = Input.fromNullable(uids);
      return this;
    }

    public Builder uidsInput(@NotNull Input<List<Integer>> uids) {
      // Lets the caller choose between absent and explicit null directly; only the Input object
      // itself may not be null.
      this.uids = Utils.checkNotNull(uids, "uids == null");
      return this;
    }

    public Builder isSaved(boolean isSaved) {
      this.isSaved = isSaved;
      return this;
    }

    public UpdateSavedArticlesMutation build() {
      return new UpdateSavedArticlesMutation(uids, isSaved);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<List<Integer>> uids;

    private final boolean isSaved;

    /**
     * Insertion-ordered, so the map lists uids before isSaved; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<Integer>> uids, boolean isSaved) {
      this.uids = uids;
      this.isSaved = isSaved;
      // Same rule the marshaller applies: an undefined uids is left out, so valueMap and the
      // written request always agree.
      if (uids.defined) {
        this.valueMap.put("uids", uids.value);
      }
      this.valueMap.put("isSaved", isSaved);
    }

    public Input<List<Integer>> uids() {
      return uids;
    }

    public boolean isSaved() {
      return isSaved;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the internal map, so callers cannot alter the variables the request is
      // built from.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Undefined uids is skipped. A defined Input with a null list writes null. Otherwise
          // each Integer is written as a list item. Example: uids [3, 7] with isSaved true writes
          // uids as [3, 7] and isSaved as true.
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
          writer.writeBoolean("isSaved", isSaved);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field whose arguments refer to the two operation variables by name; the true flag
     * marks the list optional, matching the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("updateSavedArticles", "updateSavedArticles", new UnmodifiableMapBuilder<String, Object>(2)
        .put("uids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "uids")
        .build())
        .put("isSaved", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isSaved")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable final List<UpdateSavedArticle> updateSavedArticles;

    /**
     * Lazy caches. volatile makes a value computed by one thread visible to others, and a race
     * only recomputes the same value because the fields they depend on are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<UpdateSavedArticle> updateSavedArticles) {
      this.updateSavedArticles = updateSavedArticles;
    }

    @Nullable
    public List<UpdateSavedArticle> updateSavedArticles() {
      return this.updateSavedArticles;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back in response form, delegating each item to its own marshaller so
          // the nested typename and fragment fields are written too.
          writer.writeList($responseFields[0], updateSavedArticles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((UpdateSavedArticle) item).marshaller());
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
          + "updateSavedArticles=" + updateSavedArticles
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
        // Equal when both lists are null, or when the lists are equal element by element.
        return ((this.updateSavedArticles == null) ? (that.updateSavedArticles == null) : this.updateSavedArticles.equals(that.updateSavedArticles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero hash, marks the cache as filled, since 0 is a valid hash. Example
      // with a null list: h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateSavedArticles == null) ? 0 : updateSavedArticles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSavedArticle.Mapper updateSavedArticleFieldMapper = new UpdateSavedArticle.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object, and every element reuses the one item
        // mapper held by this Mapper.
        final List<UpdateSavedArticle> updateSavedArticles = reader.readList($responseFields[0], new ResponseReader.ListReader<UpdateSavedArticle>() {
          @Override
          public UpdateSavedArticle read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateSavedArticle>() {
              @Override
              public UpdateSavedArticle read(ResponseReader reader) {
                return updateSavedArticleFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(updateSavedArticles);
      }
    }
  }

  public static class UpdateSavedArticle {
    /**
     * The second entry holds no value of its own: it is the spread on Article, read from the same
     * JSON object after __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Article"})))
    };

    @NotNull final String __typename;

    @NotNull private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateSavedArticle(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both fields are required, so a null value throws here rather than producing a half-built
      // item.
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
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written flat into the same object as __typename, matching how the
          // spread appears in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateSavedArticle{"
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
      if (o instanceof UpdateSavedArticle) {
        UpdateSavedArticle that = (UpdateSavedArticle) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiplying then XOR-ing, so swapping the field order would
        // change the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateSavedArticle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateSavedArticle map(ResponseReader reader) {
        // Read first because the typename is handed to the fragment mapper as the conditional
        // type.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Fragments>() {
          @Override
          public Fragments read(ResponseReader reader) {
              return fragmentsFieldMapper.map(reader, __typename);
          }
        });
        return new UpdateSavedArticle(__typename, fragments);
      }
    }

    public static class Fragments {
      @NotNull final Article article;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull Article article) {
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
            // Article fields go into the writer for the enclosing item, not into a nested object.
            if (article != null) {
              article.marshaller().marshal(writer);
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
          // Delegates entirely to Article.equals, so Fragments equality is only as precise as that
          // method.
          return this.article.equals(that.article);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= article.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * The Article fragment's mapper, obtained through its companion object and created once
         * per Fragments.Mapper.
         */
        final ResponseFieldMapper<Article> articleFieldMapper = Article.Companion.Mapper();

        @Override
        @NotNull public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Reads the Article fields from the same reader as the enclosing item. A null result
          // fails the not-null check on the next line.
          final Article article = this.articleFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(article, "article == null"));
        }
      }
    }
  }

    @Override
    @NotNull
    public Response<UpdateSavedArticlesMutation.Data> parse(@NotNull final okio.ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new Buffer so parsing goes through the BufferedSource overload with
        // the same adapters.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<UpdateSavedArticlesMutation.Data> parse(@NotNull final okio.ByteString byteString) throws IOException {
        // Uses the default adapters, as the BufferedSource overload does.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Every request-body variant ends up in the composer, which receives this operation with
        // its variables, document and id.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes autoPersistQueries to false and withQueryDocument to true, so the full document is
        // always included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody() {
        // Same as the overload above, but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
