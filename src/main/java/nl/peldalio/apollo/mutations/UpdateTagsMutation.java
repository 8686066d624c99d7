/*
 * Defines one GraphQL mutation that sends a list of tag names and a follow flag, then reads back a
 * list of tag objects. Callers build it through Builder or the constructor, which fix an immutable
 * Variables; composeRequestBody serialises the operation with those variables, and parse hands the
 * response to SimpleOperationResponseParser. Parsing runs down a chain of mappers: Data.Mapper
 * reads the list, UpdateTag.Mapper reads each item's __typename, and Fragments.Mapper reads the
 * Tag fragment fields. The marshallers walk the same tree in reverse to write a Data back out, and
 * every data class caches its toString and hashCode after the first call.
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

import nl.peldalio.apollo.fragment.Tag;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateTagsMutation
        implements Mutation<UpdateTagsMutation.Data, UpdateTagsMutation.Data, UpdateTagsMutation.Variables> {
    public static final String OPERATION_ID = "1bc240e005fd97ba635eef0f0cfe3457324646017e807d6bc68fc7065a41ca74";

    /**
     * Minified once at class load; the fields named in the tag fragment must stay in step with
     * what the Tag mapper reads, and the argument names must match the Variables map keys.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateTags($names: [String!], $isFollowed: Boolean!) {\n" +
                    "  updateTags(names: $names, isFollowed: $isFollowed) {\n" +
                    "    __typename\n" +
                    "    ...tag\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment tag on Tag {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  isFollowed\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateTags";
        }
    };

    /**
     * Fixed at construction and never replaced, so one mutation instance always sends the same
     * variables.
     */
    private final Variables variables;

    /**
     * names is wrapped in Input so an omitted argument and an explicit null can be told apart;
     * isFollowed is primitive and so is always sent.
     */
    public UpdateTagsMutation(@NotNull Input<List<String>> names, boolean isFollowed) {
        // Only the Input wrapper must be non-null; an Input holding a null list is accepted and
        // later sent as an explicit null.
        Utils.checkNotNull(names, "names == null");
        variables = new Variables(names, isFollowed);
    }

    public static Builder builder() {
        return new Builder();
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type of this operation, so no conversion is
     * needed.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return variables;
    }

    /**
     * Each call builds a fresh mapper chain; the mappers keep no per-response state, only the
     * nested mappers they delegate to.
     */
    public ResponseFieldMapper<UpdateTagsMutation.Data> responseFieldMapper() {
        return new UpdateTagsMutation.Data.Mapper();
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    @Override public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Delegates to the two-argument overload with the default scalar adapters, since this
        // operation uses only built-in scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // The parser reads the JSON payload and turns its data object into a Data through
        // responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public static class Data implements Operation.Data {
        /**
         * One list field whose arguments refer to the variables by name ("names", "isFollowed"),
         * so these strings must equal the keys Variables puts in valueMap; the true flag marks the
         * field as optional, matching the nullable list.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList(
                        "updateTags",
                        "updateTags",
                        new UnmodifiableMapBuilder<String, Object>(2)
                                .put("names", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "names")
                                        .build())
                                .put("isFollowed", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "isFollowed")
                                        .build())
                                .build(),
                        true, Collections.<ResponseField.Condition> emptyList())
        };

        @Nullable
        final List<UpdateTag> updateTags;

        /**
         * The three cached fields are volatile so other threads see a completed value; a race can
         * at worst compute the same string or hash twice.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable List<UpdateTag> updateTags) {
            this.updateTags = updateTags;
        }

        @Nullable
        public List<UpdateTag> updateTags() {
            return this.updateTags;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The outer writer handles the list field itself, and the ListWriter emits
                    // each element as a nested object through that element's own marshaller.
                    writer.writeList($responseFields[0], UpdateTagsMutation.Data.this.updateTags,
                            new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List from the writer callback is cast back to the element
                            // type; every element was placed there by this Data, so the cast
                            // holds.
                            for (UpdateTagsMutation.UpdateTag $item : (List<UpdateTagsMutation.UpdateTag>)items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            // Cached on first call; the list is stored by reference, so a later change to it is
            // not reflected in an already cached string.
            if (this.$toString == null)
                this
                        .$toString = "Data{" + "updateTags=" + this.updateTags + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof UpdateTagsMutation.Data) {
                UpdateTagsMutation.Data that = (UpdateTagsMutation.Data)o;
                // Null-aware comparison: two Data with null lists are equal, and a null list never
                // equals a non-null one.
                return (this.updateTags == null) ? (that.updateTags == null) : this.updateTags.equals(that.updateTags);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiply-then-xor hash seeded with 1; for a null list the result is 1 * 1000003
                // ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (this.updateTags == null) ? 0 : this.updateTags.hashCode();
                this.$hashCode = h;
                // The flag is set only after the hash is stored, so a thread that sees the flag
                // true also reads the finished hash rather than the default 0.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateTagsMutation.Data> {
            /**
             * Created once per Data.Mapper and reused for every list element.
             */
            final UpdateTagsMutation.UpdateTag.Mapper updateTagFieldMapper = new UpdateTagsMutation.UpdateTag.Mapper();

            public UpdateTagsMutation.Data map(ResponseReader reader) {
                // readList calls the ListReader once per array element; each element is read as a
                // JSON object and handed to the UpdateTag mapper.
                final List<UpdateTagsMutation.UpdateTag> updateTags = reader.readList((ResponseField)UpdateTagsMutation.Data.$responseFields[0],
                        new ResponseReader.ListReader<UpdateTagsMutation.UpdateTag>() {
                    public UpdateTagsMutation.UpdateTag read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<UpdateTagsMutation.UpdateTag>() {
                            public UpdateTagsMutation.UpdateTag read(ResponseReader reader) {
                                return UpdateTagsMutation.Data.Mapper.this.updateTagFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new UpdateTagsMutation.Data(updateTags);
            }
        }
    }

    public static class UpdateTag {
        /**
         * The first entry reads __typename as a required string (optional is false); the second
         * marks the fragment spread, with a type condition on Tag matching the fragment's "on
         * Tag".
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Tag"})))
        };

        @NotNull
        final String __typename;

        @NotNull
        private final UpdateTagsMutation.UpdateTag.Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public UpdateTag(@NotNull String __typename, @NotNull UpdateTagsMutation.UpdateTag.Fragments fragments) {
            // checkNotNull returns its argument, so the null check and the assignment happen in
            // one step.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public UpdateTagsMutation.UpdateTag.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The typename is written first, then the fragment's fields go into the same
                    // writer, because the fragment spread flattens its fields into this object.
                    writer.writeString($responseFields[0], UpdateTagsMutation.UpdateTag.this.__typename);
                    UpdateTagsMutation.UpdateTag.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = "UpdateTag{" + "__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof UpdateTagsMutation.UpdateTag) {
                UpdateTagsMutation.UpdateTag that = (UpdateTagsMutation.UpdateTag)o;
                // No null checks are needed because the constructor rejects null for both fields.
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each field is folded in with its own multiply and xor, so swapping the two field
                // values generally changes the hash.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateTagsMutation.UpdateTag> {
            final UpdateTagsMutation.UpdateTag.Fragments.Mapper fragmentsFieldMapper = new UpdateTagsMutation.UpdateTag.Fragments.Mapper();

            public UpdateTagsMutation.UpdateTag map(ResponseReader reader) {
                // __typename is read before the fragment because its value is passed to the
                // fragment mapper as the conditional type.
                final String __typename = reader.readString(UpdateTagsMutation.UpdateTag.$responseFields[0]);
                // readFragment's result is cast to Fragments; if it comes back null, the UpdateTag
                // constructor's null check rejects it.
                final UpdateTagsMutation.UpdateTag.Fragments fragments = (UpdateTagsMutation.UpdateTag.Fragments)reader.readFragment(UpdateTagsMutation.UpdateTag.$responseFields[1],
                        new ResponseReader.ObjectReader<UpdateTagsMutation.UpdateTag.Fragments>() {
                    public UpdateTagsMutation.UpdateTag.Fragments read(ResponseReader reader) {
                        return UpdateTagsMutation.UpdateTag.Mapper.this.fragmentsFieldMapper.map(reader, __typename);
                    }
                });
                return new UpdateTagsMutation.UpdateTag(__typename, fragments);
            }
        }

        /**
         * Holds the fragment data parsed from the same JSON object as the enclosing UpdateTag.
         */
        public static class Fragments {
            @NotNull
            final Tag tag;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull Tag tag) {
                this.tag = Utils.checkNotNull(tag, "tag == null");
            }

            @NotNull
            public Tag tag() {
                return this.tag;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (UpdateTagsMutation.UpdateTag.Fragments.this.tag != null) {
                            UpdateTagsMutation.UpdateTag.Fragments.this
                                    .tag.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this
                            .$toString = "Fragments{" + "tag=" + this.tag + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof UpdateTagsMutation.UpdateTag.Fragments) {
                    UpdateTagsMutation.UpdateTag.Fragments that = (UpdateTagsMutation.UpdateTag.Fragments)o;
                    return this.tag.equals(that.tag);
                }
                return false;
            }

            /**
             * Same seeded multiply-xor scheme as the other classes, over the single tag field.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.tag.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<UpdateTagsMutation.UpdateTag.Fragments> {
                /**
                 * Obtained from the Tag fragment class, so the fields read here are whatever that
                 * fragment defines.
                 */
                final ResponseFieldMapper<Tag> tagFieldMapper = Tag.Companion.Mapper();

                @NotNull
                public UpdateTagsMutation.UpdateTag.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
                    Tag tag = this.tagFieldMapper.map(reader);
                    return new UpdateTagsMutation
                            .UpdateTag.Fragments(Utils.checkNotNull(tag, "tag == null"));
                }
            }
        }
    }

    public static final class Builder {
        /**
         * Defaults to absent, so names is left out of the request unless a setter is called;
         * isFollowed defaults to false.
         */
        private Input<List<String>> names = Input.absent();

        private boolean isFollowed;

        Builder() {}

        /**
         * Passing null yields a defined Input holding null, which is sent as an explicit null
         * instead of being omitted.
         */
        public Builder names(@Nullable List<String> names) {
            this.names = Input.fromNullable(names);
            return this;
        }

        /**
         * Accepts a prepared Input, which lets a caller set names back to absent; only a null
         * wrapper is rejected.
         */
        public Builder namesInput(@NotNull Input<List<String>> names) {
            this.names = Utils.<Input<List<String>>>checkNotNull(names, "names == null");
            return this;
        }

        public Builder isFollowed(boolean isFollowed) {
            this.isFollowed = isFollowed;
            return this;
        }

        /**
         * Each call makes a new mutation from the current builder state, so one builder can
         * produce several mutations.
         */
        public UpdateTagsMutation build() {
            return new UpdateTagsMutation(this.names, this.isFollowed);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final Input<List<String>> names;

        private final boolean isFollowed;

        /**
         * LinkedHashMap keeps insertion order, names before isFollowed; transient keeps the map
         * out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(Input<List<String>> names, boolean isFollowed) {
            this.names = names;
            this.isFollowed = isFollowed;
            // Only a defined names is put; for example, an absent names leaves a map with just
            // isFollowed, while a defined null puts a null value under "names".
            if (names.defined) {
                this.valueMap.put("names", names.value);
            }
            this.valueMap.put("isFollowed", Boolean.valueOf(isFollowed));
        }

        public Input<List<String>> names() {
            return this.names;
        }

        public boolean isFollowed() {
            return this.isFollowed;
        }

        @Override public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables sent with the
            // request.
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    if (names.defined) {
                        // A defined names with a null value gets a null ListWriter, producing an
                        // explicit null; otherwise each string is written in list order.
                        writer.writeList("names", names.value != null ? new InputFieldWriter.ListWriter() {
                            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : names.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    // Written unconditionally, since the query declares isFollowed as a non-null
                    // Boolean.
                    writer.writeBoolean("isFollowed", isFollowed);
                }
            };
        }
    }

    @Override
    @NotNull
    public Response<UpdateTagsMutation.Data> parse(@NotNull final okio.ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a Buffer so parsing reuses the BufferedSource path with the given
        // adapters.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<UpdateTagsMutation.Data> parse(@NotNull final okio.ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags through unchanged to the shared composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Sends the full query document without automatic persisted queries, using the given
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public okio.ByteString composeRequestBody() {
        // Same as the overload above but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
