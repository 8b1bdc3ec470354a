/*
 * Feeds JSON replies straight through the converter that GsonConverterFactory makes, with no
 * network call, and checks what each envelope becomes. A bean type gets only the inner data,
 * Response gets the whole envelope, and a non-success or broken reply becomes a ServicesException
 * carrying code, message and retry flag. The helper builds a fresh default converter per call; the
 * last test builds one from a custom Gson instead.
 */
package com.bradabex.hongbao.app;

import com.bradabex.hongbao.app.http.GsonConverterFactory;
import com.bradabex.hongbao.app.http.ResultCode;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** How the app's converter unwraps the server's reply envelope and turns its codes into errors. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    /**
     * The Retrofit argument is passed as null, and each call wraps the JSON in a fresh
     * ResponseBody.
     */
    private static Object convert(Type type, String json) throws Exception {
        return GsonConverterFactory.create().responseBodyConverter(type, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successUnwrapsDataButKeepsTheWholeEnvelopeForResponse() throws Exception {
        // One reply read two ways: as User the converter returns the inner data, so id "7" comes
        // from data.id; as Response it keeps code 200 and message "ok".
        String json = "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":\"7\"}}";
        assertEquals("7", ((User) convert(User.class, json)).getId());
        Response response = (Response) convert(Response.class, json);
        assertEquals(200, response.getCode());
        assertEquals("ok", response.getMessage());
    }

    @Test
    public void errorCodesCarryTheServerMessage() throws Exception {
        try {
            // Code 450 is not success, so conversion must throw rather than return; the server's
            // message must pass through unchanged and the error must not be retryable.
            convert(User.class, "{\"code\":450,\"message\":\"验证码错误\"}");
            fail();
        } catch (ServicesException e) {
            assertEquals(450, e.getCode());
            assertEquals("验证码错误", e.getMessage());
            assertEquals(false, e.isRetryable());
        }
        try {
            // A reply with only a code, no message or data; 440 must come back as
            // ResultCode.CODE_440 and, unlike 450, be retryable.
            convert(User.class, "{\"code\":440}");
            fail();
        } catch (ServicesException e) {
            assertEquals(ResultCode.CODE_440, e.getCode());
            assertEquals(true, e.isRetryable());
        }
    }

    @Test
    public void malformedReplyIsAParseError() throws Exception {
        try {
            // The JSON is cut off inside the data array, so parsing fails; the failure must
            // surface as a ServicesException with PARSE_ERROR, not as a raw Gson exception.
            convert(User.class, "{\"code\":200,\"data\":[1,");
            fail();
        } catch (ServicesException e) {
            assertEquals(ResultCode.PARSE_ERROR, e.getCode());
        }
    }

    @Test
    public void repliesAreDecodedWithTheGsonTheFactoryWasGiven() throws Exception {
        // The key is "Id" with a capital I, which only UPPER_CAMEL_CASE naming maps to the id
        // field, so reading "7" shows the factory decoded with the Gson it was given.
        String json = "{\"code\":200,\"data\":{\"Id\":\"7\"}}";
        User user = (User) GsonConverterFactory.create(new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create())
                .responseBodyConverter(User.class, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
        assertEquals("7", user.getId());
    }
}
