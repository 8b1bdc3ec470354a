/*
 * Shared numeric result codes: SUCCESS is the envelope success value the response converter
 * checks, PARSE_ERROR marks body parse failures, and 410, 450 and 4005 are the codes
 * ServicesException treats as not retryable.
 */
package com.bradabex.hongbao.app.http;

public interface ResultCode {
    int SUCCESS = 200;

    int CODE_440 = 440;
    int CODE_441 = 441;

    int CODE_101 = 101;
    int CODE_102 = 102;
    int NOT_FOUND = 404;
    int SERVER_ERROR = 500;

    int FORBIDDEN = 403;
    int CODE_4001 = 4001;
    int CODE_4002 = 4002;
    int CODE_4003 = 4003;
    int CODE_4004 = 4004;
    int CODE_4005 = 4005;

    int INTERNAL_SERVER_ERROR = 500;

    int PARSE_ERROR = -1000;
    int CODE_NEG_1001 = -1001;
    int CODE_NEG_1002 = -1002;
    int CODE_NEG_1003 = -1003;

    int CODE_410 = 410;
    int CODE_450 = 450;
}
