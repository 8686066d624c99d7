/*
 * Defines a GraphQL query that takes no variables and fetches the `savedArticles` list, each item
 * read through the shared `article` fragment. `SavedArticlesQuery` supplies the query text,
 * operation id, name and request body; `parse` feeds the response to
 * `SimpleOperationResponseParser`, which drives `Data.Mapper`. That mapper reads each list item
 * with `SavedArticle.Mapper`, which reads `__typename` and then hands the same object to
 * `Fragments.Mapper` to build the `Article`. Writing goes the other way through the nested
 * `marshaller()` methods. Each value type computes `hashCode` and `toString` once on first call
 * and then reuses them.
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

import nl.peldalio.apollo.fragment.Article;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "AndroidJdkLibsChecker"})
public final class SavedArticlesQuery implements Query<SavedArticlesQuery.Data, SavedArticlesQuery.Data, Operation.Variables> {
    // Returned by `operationId()` and handed to the request body composer through this operation;
    // it is kept as an opaque constant here.
    public static final String OPERATION_ID = "b5f4ce1e9fa605275887b1dcbef71aca40581182468b4d1ad6c24ea16620ec23";

    // Whitespace is stripped once, when the class loads, so every request reuses the same minified
    // text.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SavedArticles {\n  savedArticles {\n    __typename\n    ...article\n  }\n}"
            // The fragments the built Article fragment reads, as the article query sends them.
            + "\n" + nl.peldalio.apollo.queries.ArticleQuery.FRAGMENT_DEFINITIONS);

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SavedArticles";
        }
    };

    // The query declares no arguments, so the shared empty variables object is used and never
    // changes.
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    // A fresh mapper per call; each one holds its own nested `SavedArticle.Mapper` for reading
    // list items.
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses the JSON response using this operation's `responseFieldMapper()` and the given
        // scalar adapters, returning data and any errors in a `Response`.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Package-private, so callers outside this package start from `builder()`.
         */
        Builder() {
        }

        public SavedArticlesQuery build() {
            // There are no variables to set, so every build yields an equivalent query.
            return new SavedArticlesQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The marshaller and mapper address this field by index 0, so the array order must match
         * those reads and writes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("savedArticles", "savedArticles", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response carries no `savedArticles` value; `readList` passes that null
         * through.
         */
        @Nullable
        final List<SavedArticle> savedArticles;

        /**
         * Caches: `volatile` lets another thread see the stored value. Two threads racing on first
         * use compute the same result, so the duplicate write does no harm.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable List<SavedArticle> savedArticles) {
            this.savedArticles = savedArticles;
        }

        @Nullable
        public List<SavedArticle> savedArticles() {
            return this.savedArticles;
        }

        @SuppressWarnings({"SimplifiableIfStatement"})
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The list may be null, so two nulls count as equal and a null never equals a
                // non-null list.
                return ((this.savedArticles == null) ? (that.savedArticles == null) : this.savedArticles.equals(that.savedArticles));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Seeds with 1 and multiplies by 1000003 before each XOR. For a null list the
                // result is 1 × 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (savedArticles == null) ? 0 : savedArticles.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each element is written as a nested object through its own `SavedArticle`
                    // marshaller, which emits `__typename` and then the fragment fields.
                    writer.writeList($responseFields[0], savedArticles, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((SavedArticle) item).marshaller());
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

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per `Data.Mapper` and reused for every list element.
             */
            final SavedArticle.Mapper savedArticleFieldMapper = new SavedArticle.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // For each element of the list, `readObject` opens the nested JSON object and
                // hands its reader to `SavedArticle.Mapper`.
                final List<SavedArticle> savedArticles = reader.readList($responseFields[0], new ResponseReader.ListReader<SavedArticle>() {
                    @Override
                    public SavedArticle read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<SavedArticle>() {
                            @Override
                            public SavedArticle read(ResponseReader reader) {
                                return savedArticleFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(savedArticles);
            }
        }
    }

    public static class SavedArticle {
        /**
         * Index 0 reads the `__typename` string. Index 1 is the fragment entry with an `Article`
         * type condition, so the fragment fields are read from the same object.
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

        public SavedArticle(@NotNull String __typename, @NotNull Fragments fragments) {
            // Both values are required; a null here throws with the given message rather than
            // building a partial item.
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

        @SuppressWarnings({"SimplifiableIfStatement"})
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SavedArticle) {
                SavedArticle that = (SavedArticle) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as `Data`, with two rounds: ((1000003 ^ typenameHash) × 1000003) ^
            // fragmentsHash.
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

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SavedArticle{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name comes first, then the fragment writes its own fields into the
                    // same object; the result is one flat JSON object.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<SavedArticle> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public SavedArticle map(ResponseReader reader) {
                // Read first because the fragment read below passes it on as the conditional type.
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Fragments>() {
                    @Override
                    public Fragments read(ResponseReader reader) {
                        // `__typename` is passed as `conditionalType`, but `Fragments.Mapper` does
                        // not consult it and always maps an `Article`.
                        return fragmentsFieldMapper.map(reader, __typename);
                    }
                });
                return new SavedArticle(__typename, fragments);
            }
        }

        /**
         * Holds the fragment data spread into each saved article; `Article` is the only fragment
         * this selection uses.
         */
        public static class Fragments {
            @NotNull
            final Article article;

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

            @SuppressWarnings({"SimplifiableIfStatement"})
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
                    int h = 1;
                    h *= 1000003;
                    h ^= article.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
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

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (article != null) {
                            article.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                /**
                 * The mapper comes from `Article`'s companion and is reused for every item this
                 * mapper reads.
                 */
                final ResponseFieldMapper<Article> articleFieldMapper = Article.Companion.Mapper();

                @NotNull
                @Override
                public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
                    // Reads from the same reader as the enclosing item, so the fragment sees the
                    // item's own fields, not a nested object.
                    final Article article = articleFieldMapper.map(reader);
                    return new Fragments(Utils.checkNotNull(article, "article == null"));
                }
            }
        }
    }

    @Override
    @NotNull
    public Response<SavedArticlesQuery.Data> parse(@NotNull final okio.ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an in-memory okio `Buffer` and reuses the `BufferedSource` parse
        // path.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<SavedArticlesQuery.Data> parse(@NotNull final okio.ByteString byteString) throws IOException {
        // Uses the default scalar adapters, so any custom scalar types need the overload that
        // takes adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags control whether the request body carries the persisted-query extension and
        // whether the full query text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed to no automatic persisted query and the full document included, so the server
        // receives the complete query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
