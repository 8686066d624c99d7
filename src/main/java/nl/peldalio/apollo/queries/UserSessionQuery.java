/*
 * Describes the UserSession GraphQL query for the Apollo client. It carries the query text,
 * operation id and name, builds request bodies and turns response bytes back into Data. Requests
 * go through composeRequestBody, which hands this operation to OperationRequestBodyComposer.
 * Responses go through the parse overloads, which all end in SimpleOperationResponseParser.
 * Reading and writing of the nested data depend on the $responseFields arrays of Data and Session,
 * whose mappers and marshallers use the same indices in the same order. The query takes no
 * variables, so every instance behaves the same.
 */
package nl.peldalio.apollo.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The signed-in user's session (premium or not), in the shape of the other older generated operations.
 */
public final class UserSessionQuery implements Query<UserSessionQuery.Data, UserSessionQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(); the request body composer uses it to identify the query when
   * auto-persisted queries are requested.
   */
  public static final String OPERATION_ID = "9d3f0c1e2b7a4c5d6e8f90a1b2c3d4e5f60718293a4b5c6d7e8f9a0b1c2d3e4f";

  /**
   * Minified once when the class loads. It selects __typename and premium of session, which are
   * the same fields Session reads and writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserSession {\n"
      + "  session {\n"
      + "    __typename\n"
      + "    premium\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserSession";
    }
  };

  /**
   * The query has no variables, so the builder has nothing to set and build() just returns a new
   * instance.
   */
  public static Builder builder() {
    return new Builder();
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
  public UserSessionQuery.Data wrapData(UserSessionQuery.Data data) {
    // Data is both the raw and the wrapped data type, so wrapping returns it unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<UserSessionQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper holds only a Session mapper.
    return new UserSessionQuery.Data.Mapper();
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // The parse overloads all end in the two-argument BufferedSource version; when no adapters are
    // given, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into an okio Buffer, which serves as the BufferedSource to parse.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads never auto-persist and always include the query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Builder {
    Builder() {
    }

    public UserSessionQuery build() {
      return new UserSessionQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is read by Mapper and written by the marshaller. The true flag marks session as
     * optional, so a null session is valid.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("session", "session", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Session session;

    public Data(@Nullable Session session) {
      this.session = session;
    }

    @Nullable
    public Session session() {
      return this.session;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null session is written as null rather than as an empty object.
          writer.writeObject($responseFields[0], session != null ? session.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused for every session it reads.
       */
      final Session.Mapper sessionFieldMapper = new Session.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Session session = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Session>() {
          @Override
          public Session read(ResponseReader reader) {
            return sessionFieldMapper.map(reader);
          }
        });
        // A null session in the response gives a Data whose session() returns null.
        return new Data(session);
      }
    }
  }

  public static class Session {
    /**
     * __typename is required (optional flag false) and premium is optional. The marshaller and
     * Mapper both use these indices, 0 then 1.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("premium", "premium", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Boolean premium;

    public Session(@NotNull String __typename, @Nullable Boolean premium) {
      // Rejects a missing __typename with this message instead of building a Session without one.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.premium = premium;
    }

    @Nullable
    public Boolean premium() {
      return this.premium;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], premium);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Session> {
      @Override
      public Session map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null premium stays null and does not become false, so callers must handle three
        // states.
        final Boolean premium = reader.readBoolean($responseFields[1]);
        return new Session(__typename, premium);
      }
    }
  }
}
