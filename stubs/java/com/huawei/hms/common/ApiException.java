// Stand-in for Huawei HMS's ApiException (not served; see the README).
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
