package com.ixvera.cozhaopin.base;

/**
 * The one EventBus event: a code (see BaseAppConfig) and an optional content.
 */
public class GeneralMessageEvent<T> {

    private final int code;
    private final T content;

    public GeneralMessageEvent(int code) {
        this(code, null);
    }

    public GeneralMessageEvent(int code, T content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public T getContent() {
        return content;
    }
}
