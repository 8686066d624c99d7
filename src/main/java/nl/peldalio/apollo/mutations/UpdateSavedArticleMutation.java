/*
 * Defines the UpdateSavedArticle mutation, which sends a uid and a saved flag and reads the
 * updated object back as an Article fragment. Callers build it with the constructor or with
 * Builder, and either way the Variables are fixed for the instance's lifetime. composeRequestBody
 * serializes the request, and parse turns the server's bytes into Response<Data> through
 * SimpleOperationResponseParser and Data.Mapper. Parsing nests: Data.Mapper reads
 * updateSavedArticle with UpdateSavedArticle.Mapper, which reads __typename and then hands the
 * same reader to Fragments.Mapper to build the Article. Each data class caches its toString and
 * hashCode, which works because every field is final.
 */
package nl.peldalio.apollo.mutations;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import java.util.Map;

import nl.peldalio.apollo.fragment.Article;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateSavedArticleMutation implements Mutation<UpdateSavedArticleMutation.Data, UpdateSavedArticleMutation.Data, UpdateSavedArticleMutation.Variables> {
    /**
     * Returned by operationId(), for requests composed with autoPersistQueries set.
     */
    public static final String OPERATION_ID = "97bbbd4bba5050c814cfd977b4e2406df148df0077f3ab17779aef405c4f005e";
    /**
     * The document spreads ...article, and GraphQL validation rejects a document that uses a
     * fragment without defining it, so the definitions must travel with it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateSavedArticle($uid: Int!, $isSaved: Boolean!) {\n  updateSavedArticle(uid: $uid, isSaved: $isSaved) {\n    __typename\n    ...article\n  }\n}"
            // The fragments the built Article fragment reads, as the article query sends them.
            + "\n" + nl.peldalio.apollo.queries.ArticleQuery.FRAGMENT_DEFINITIONS);

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UpdateSavedArticle";
        }
    };

    private final UpdateSavedArticleMutation.Variables variables;

    /**
     * Both arguments are primitives, so there is nothing to null-check, and the Variables built
     * here are the only ones this instance ever uses.
     */
    public UpdateSavedArticleMutation(int uid, boolean isSaved) {
        this.variables = new UpdateSavedArticleMutation.Variables(uid, isSaved);
    }

    public static UpdateSavedArticleMutation.Builder builder() {
        return new UpdateSavedArticleMutation.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type in this Mutation's generics, so the parsed value
     * is returned unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public ResponseFieldMapper<UpdateSavedArticleMutation.Data> responseFieldMapper() {
        return new UpdateSavedArticleMutation.Data.Mapper();
    }

    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public UpdateSavedArticleMutation.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * The fields start at Java defaults, so build() sends uid 0 and isSaved false for any value
     * never set instead of failing. For example, builder().uid(42).build() sends isSaved false.
     */
    public static final class Builder {
        private boolean isSaved;

        private int uid;

        Builder() {
        }

        public UpdateSavedArticleMutation.Builder isSaved(boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }

        public UpdateSavedArticleMutation.Builder uid(int uid) {
            this.uid = uid;
            return this;
        }

        public UpdateSavedArticleMutation build() {
            return new UpdateSavedArticleMutation(this.uid,this.isSaved);
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps uid ahead of isSaved in valueMap(). The map is filled only in the
         * constructor, and valueMap() hands out a read-only view, so the map and the two fields
         * stay in agreement.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int uid;

        private final boolean isSaved;

        Variables(int uid, boolean isSaved) {
            this.uid = uid;
            this.isSaved = isSaved;
            this.valueMap.put("uid", uid);
            this.valueMap.put("isSaved", isSaved);
        }

        public boolean isSaved() {
            return isSaved;
        }

        public int uid() {
            return uid;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // These names must equal the document's $uid and $isSaved declarations, or the
                    // server cannot bind the values to them.
                    writer.writeInt("uid", uid);
                    writer.writeBoolean("isSaved", isSaved);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map binds the field's uid and isSaved arguments to the operation variables
         * of the same names, as {uid: {kind: Variable, variableName: uid}, isSaved: {...}}. The
         * true flag marks the field nullable, so a null result parses to a Data whose
         * updateSavedArticle is null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("updateSavedArticle", "updateSavedArticle", new UnmodifiableMapBuilder<String, Object>(2).put("uid", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "uid").build()).put("isSaved", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "isSaved").build()).build(), true, Collections.emptyList())
        };

        @Nullable
        final UpdateSavedArticleMutation.UpdateSavedArticle updateSavedArticle;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable UpdateSavedArticleMutation.UpdateSavedArticle updateSavedArticle) {
            this.updateSavedArticle = updateSavedArticle;
        }

        @Nullable
        public UpdateSavedArticleMutation.UpdateSavedArticle updateSavedArticle() {
            return this.updateSavedArticle;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null field is written as null instead of asking a missing object for its
                    // marshaller.
                    writer.writeObject(UpdateSavedArticleMutation.Data.$responseFields[0], updateSavedArticle != null ? updateSavedArticle.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{updateSavedArticle=" + this.updateSavedArticle + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UpdateSavedArticleMutation.Data) {
                UpdateSavedArticleMutation.Data that = (UpdateSavedArticleMutation.Data)o;
                return this.updateSavedArticle == null ? that.updateSavedArticle == null : this.updateSavedArticle.equals(that.updateSavedArticle);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // The flag is written after $hashCode, so a thread that sees it set also reads the
            // stored value. With updateSavedArticle null the result is 1 * 1000003 ^ 0 = 1000003.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.updateSavedArticle == null ? 0 : this.updateSavedArticle.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateSavedArticleMutation.Data> {
            /**
             * Created once per Data.Mapper and reused for every read of the nested object.
             */
            final UpdateSavedArticleMutation.UpdateSavedArticle.Mapper updateSavedArticleFieldMapper = new UpdateSavedArticleMutation.UpdateSavedArticle.Mapper();

            public Mapper() {
            }

            public UpdateSavedArticleMutation.Data map(ResponseReader reader) {
                // The nested mapper receives a reader scoped to the updateSavedArticle object, so
                // the field descriptors of UpdateSavedArticle resolve against that object rather
                // than the data root.
                final UpdateSavedArticleMutation.UpdateSavedArticle updateSavedArticle = reader.readObject(UpdateSavedArticleMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdateSavedArticleMutation.UpdateSavedArticle>() {
                    public UpdateSavedArticleMutation.UpdateSavedArticle read(ResponseReader reader) {
                        return Mapper.this.updateSavedArticleFieldMapper.map(reader);
                    }
                });
                return new UpdateSavedArticleMutation.Data(updateSavedArticle);
            }
        }
    }

    public static class UpdateSavedArticle {
        /**
         * Both entries use the response name __typename. Index 0 reads the type string, and index
         * 1 is a fragment entry whose type condition applies the Article spread to objects typed
         * Article.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Article"})))
        };

        @NotNull
        final String __typename;

        @NotNull
        private final UpdateSavedArticleMutation.UpdateSavedArticle.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public UpdateSavedArticle(@NotNull String __typename, @NotNull UpdateSavedArticleMutation.UpdateSavedArticle.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Fragments is required, so an object whose Article fragment could not be read cannot
            // be built.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public UpdateSavedArticleMutation.UpdateSavedArticle.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateSavedArticleMutation.UpdateSavedArticle.$responseFields[0], UpdateSavedArticle.this.__typename);
                    // The fragment's marshaller writes the Article fields into the same object as
                    // __typename, matching how a spread flattens its fields into the response.
                    UpdateSavedArticle.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UpdateSavedArticle{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UpdateSavedArticleMutation.UpdateSavedArticle) {
                UpdateSavedArticleMutation.UpdateSavedArticle that = (UpdateSavedArticleMutation.UpdateSavedArticle)o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateSavedArticleMutation.UpdateSavedArticle> {
            final UpdateSavedArticleMutation.UpdateSavedArticle.Fragments.Mapper fragmentsFieldMapper = new UpdateSavedArticleMutation.UpdateSavedArticle.Fragments.Mapper();

            public Mapper() {
            }

            public UpdateSavedArticleMutation.UpdateSavedArticle map(ResponseReader reader) {
                // Read first and captured, so the fragment callback below can pass it on as
                // conditionalType.
                final String __typename = reader.readString(UpdateSavedArticleMutation.UpdateSavedArticle.$responseFields[0]);
                // Fragment fields sit beside __typename, so readFragment gives the callback the
                // same object's reader, not a nested one. If it yields null, the constructor below
                // throws.
                final UpdateSavedArticleMutation.UpdateSavedArticle.Fragments fragments = reader.readFragment(UpdateSavedArticleMutation.UpdateSavedArticle.$responseFields[1], new ResponseReader.ObjectReader<UpdateSavedArticleMutation.UpdateSavedArticle.Fragments>() {
                    public UpdateSavedArticleMutation.UpdateSavedArticle.Fragments read(ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, __typename);
                    }
                });
                return new UpdateSavedArticleMutation.UpdateSavedArticle(__typename, fragments);
            }
        }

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

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        final Article $article = Fragments.this.article;
                        if ($article != null) {
                            $article.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{article=" + this.article + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof UpdateSavedArticleMutation.UpdateSavedArticle.Fragments) {
                    UpdateSavedArticleMutation.UpdateSavedArticle.Fragments that = (UpdateSavedArticleMutation.UpdateSavedArticle.Fragments)o;
                    // Two wrappers are equal exactly when their Article values are, which makes
                    // UpdateSavedArticle equality depend on the full fragment contents.
                    return this.article.equals(that.article);
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.article.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<UpdateSavedArticleMutation.UpdateSavedArticle.Fragments> {
                /**
                 * Obtained once per Fragments.Mapper and reused for each object it maps.
                 */
                final ResponseFieldMapper<Article> articleFieldMapper = Article.Companion.Mapper();

                public Mapper() {
                }

                @NotNull
                public UpdateSavedArticleMutation.UpdateSavedArticle.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
                    final Article article = this.articleFieldMapper.map(reader);
                    return new UpdateSavedArticleMutation.UpdateSavedArticle.Fragments(Utils.checkNotNull(article, "article == null"));
                }
            }
        }
    }

    @Override
    @NotNull
    public Response<UpdateSavedArticleMutation.Data> parse(@NotNull final okio.ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // An okio Buffer is a BufferedSource, so both byte-based overloads end in the source-based
        // parse above.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<UpdateSavedArticleMutation.Data> parse(@NotNull final okio.ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's flags straight through. The two overloads below fix them to false
        // and true, so they send the full QUERY_DOCUMENT without auto-persist.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
