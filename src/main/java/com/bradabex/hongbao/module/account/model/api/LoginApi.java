/*
 * Retrofit declarations for the account endpoints: sending SMS codes, reading server config,
 * confirming a bind, logging in several ways, logging out, auto-login and two status queries. Each
 * method returns an RxJava Observable that makes the HTTP call when subscribed. POST bodies are
 * form-encoded from the @Field parameters, and paths are resolved against the Retrofit base URL.
 */
package com.bradabex.hongbao.module.account.model.api;

import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AutoLogin;
import com.bradabex.hongbao.bean.DataString;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.Token;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginApi {

    @FormUrlEncoded
    @POST("sms/sendCode")
    Observable<Response> sendSmsCode(@Field("phone") String phone, @Field("type") int type);

    @GET("system/config")
    Observable<ServerConfig> getConfig();

    @FormUrlEncoded
    @POST("user/confirmBind")
    Observable<AccountBind> confirmBind(@Field("bind_token") String bindToken);

    /**
     * All the login variants share one path and differ only by the login_type query value fixed in
     * the annotation. Their form fields travel in the request body, and every variant sends
     * check_token and is_confirm.
     */
    @FormUrlEncoded
    @POST("user/login?login_type=2")
    Observable<Token> loginByAlipay(@Field("ali_code") String alipayCode,
                                    @Field("check_token") String checkToken,
                                    @Field("is_confirm") int is_confirm);

    @FormUrlEncoded
    @POST("user/login?login_type=3")
    Observable<Token> loginByOperator(@Field("client_token") String clientToken,
                                    @Field("op_token") String operatorToken,
                                    @Field("operator") String operator,
                                    @Field("check_token") String checkToken,
                                    @Field("is_confirm") int is_confirm);

    @FormUrlEncoded
    @POST("user/login?login_type=5")
    Observable<Token> loginByPhone(@Field("phone") String phone,
                                   @Field("code") String code,
                                   @Field("check_token") String checkToken,
                                   @Field("is_confirm") int is_confirm);

    @FormUrlEncoded
    @POST("user/login?login_type=8")
    Observable<Token> loginByAliClient(@Field("ali_client_token") String aliToken,
                                       @Field("check_token") String checkToken,
                                       @Field("is_confirm") int is_confirm);

    /**
     * This variant also fixes from=1 in the query string. Its form fields are declared in a
     * different order from the other logins, which makes no difference to form encoding because
     * each field is named.
     */
    @FormUrlEncoded
    @POST("user/login?login_type=9&from=1")
    Observable<Token> loginByWechat(@Field("check_token") String checkToken,
                                    @Field("is_confirm") int is_confirm,
                                    @Field("wx_code") String wxToken);


    @GET("user/logout")
    Observable<Response> logout();


    @GET("user/autoLogin")
    Observable<AutoLogin> autoLogin();

    @GET("system/isAudit")
    Observable<Boolean> isAudit();

    @GET("alipay/infoStr")
    Observable<DataString> getAlipayInfo();

}
