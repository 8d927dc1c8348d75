/*
 * Two-digit string codes for trans messages: the direction, the result status and the bsc call
 * outcome, compared as text.
 */
package com.meldavo.rc.jms.util;

/**
 * trans必需常量
 *
 */
public class TransJmsConstants {
    /**
     * 交易方向：00 请求，01 响应
     */
    public final static String REQUEST_DIRECTION = "00";
    public final static String RESPONSE_DIRECTION = "01";

    /**
     * This has the same value, "00", as REQUEST_DIRECTION, so a bare code does not show which
     * field it came from.
     */
    public final static String NOTIFY_RES_CODE = "00";

    /**
     * 交易状态：01 成功
     */
    public final static String TRANS_RES_SUCC_CODE = "01";

    /**
     * 系统错误
     */
    public final static String TRANS_RES_FAIL_CODE_SYS = "91";

    /**
     * 业务错误
     */
    public final static String TRANS_RES_FAIL_CODE_BUSS = "51";

    /**
     * 02:请求bsc成功
     */
    public final static String BSC_RESPONSE_SUCC_CODE = "02";

    /**
     * 03:联系bsc系统错误
     */
    public static final String BSC_RESPONSE_UNKNOW_CODE = "03";

    /**
     * 04:bsc明细成功
     */
    public static final String BSC_DETAIL_SUCC_CODE = "04";

}
