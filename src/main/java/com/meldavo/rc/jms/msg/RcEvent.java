package com.meldavo.rc.jms.msg;

import com.alibaba.fastjson.JSON;

/**
 * Rc 消息基类
 *
 */
public class RcEvent {

    /**
     * 转为JSON
     *
     * @param event 消息
     * @return JSON字符串
     */
    public static String toJson(RcEvent event) {
        // Serializes the runtime subclass, so its getter properties reach the JSON.
        return JSON.toJSONString(event);
    }
}
