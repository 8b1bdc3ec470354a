/* Stand-in for the Alipay SDK (not served): the outcome of a web payment (never produced here). */
package com.alipay.sdk.util;

public class H5PayResultModel {
}
