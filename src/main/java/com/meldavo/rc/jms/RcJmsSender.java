package com.meldavo.rc.jms;

import com.meldavo.rc.jms.msg.RcEvent;

/**
 * Rc JMS 发送消息类
 *
 */
public interface RcJmsSender {
    /**
     * 发送消息
     *
     * @param message 消息
     */
    void send(RcEvent message);
}
