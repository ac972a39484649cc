package com.syveto.framework.web.domain;

import java.util.HashMap;

/**
 * Reply of the controllers: code (200 = success), msg and, when given, data.
 */
public class AjaxResult extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;

    public static final String CODE_TAG = "code";
    public static final String MSG_TAG = "msg";
    public static final String DATA_TAG = "data";

    public AjaxResult(int code, String msg, Object data) {
        put(CODE_TAG, code);
        put(MSG_TAG, msg);
        if (data != null) {
            put(DATA_TAG, data);
        }
    }

    public static AjaxResult success() {
        return success("操作成功");
    }

    public static AjaxResult success(Object data) {
        return new AjaxResult(200, "操作成功", data);
    }

    /**
     * A text argument is the message; callers that hand back a value as text find it under msg.
     */
    public static AjaxResult success(String msg) {
        return new AjaxResult(200, msg, null);
    }

    public static AjaxResult error() {
        return error("操作失败");
    }

    public static AjaxResult error(String msg) {
        return new AjaxResult(500, msg, null);
    }
}
