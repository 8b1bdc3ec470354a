/*
 * Turns a raw response body into the requested type after checking for a status envelope. A JSON
 * object with a code or status field is treated as a wrapper, and a failing value becomes a
 * ServicesException; otherwise the data field, when present and not null, is parsed in place of
 * the whole body. Parse failures from org.json or Gson are rethrown as ServicesException with
 * PARSE_ERROR, while a ServicesException thrown here passes through the catch untouched.
 */
package com.bradabex.hongbao.app.http;

import android.text.TextUtils;

import com.bradabex.hongbao.bean.DataString;
import com.bradabex.hongbao.bean.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final String EMPTY = "";

    private final Gson gson;
    private final Type type;

    ResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        String response = responseBody.string();
        try {
            if (TextUtils.isEmpty(response)) {
                return gson.fromJson(response, type);
            }
            Object object = new JSONTokener(response).nextValue();
            if (object instanceof JSONObject) {
                JSONObject json = (JSONObject) object;
                boolean isWrapper = json.has("code") || json.has("status");
                if (isWrapper) {
                    int code = json.has("code") ? json.getInt("code") : json.getInt("status");
                    // Success means code equals SUCCESS (200) when a code field exists, and
                    // otherwise status equals 0. For example {"status":3,"message":"busy"} throws
                    // code 3 with "busy", while a non-numeric code raises JSONException, which is
                    // reported as PARSE_ERROR.
                    if (code != (json.has("code") ? ResultCode.SUCCESS : 0)) {
                        if (json.has("message")) {
                            throw new ServicesException(code, json.getString("message"));
                        } else {
                            throw new ServicesException(code, EMPTY);
                        }
                    }
                    // Response and DataString receive the whole envelope, not just its data field.
                    if (type.equals(Response.class) || type.equals(DataString.class)) {
                        return gson.fromJson(response, type);
                    }
                    response = json.has("data") && !json.isNull("data") ? json.opt("data").toString() : response;
                }
            }
            return gson.fromJson(response, type);
        } catch (JSONException | JsonSyntaxException e) {
            throw new ServicesException(ResultCode.PARSE_ERROR, EMPTY + e.getLocalizedMessage());
        }
    }
}
