/*
 * Two transaction-module type codes held as boxed Shorts, 0 and 1.
 */
package com.meldavo.rc.jms.util;

/**
 * Rc jms 常量
 *
 */
public class RcJmsConstants {

    /**
     * 交易模块类型
     */
    public final static Short TXN_SYS_TYPE_MSC = 0;
    public final static Short TXN_SYS_TYPE_WALLET = 1;
}
