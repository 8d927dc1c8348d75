/*
 * Logs each exception the JMS provider passes to this ExceptionListener at warn level and does
 * nothing when warn logging is off; it never rethrows and never tries to reconnect.
 */
package com.meldavo.rc.jms.listener;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rc JMS 异常监听器
 *
 */
public class RcJmsExceptionListener implements ExceptionListener {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    public void onException(JMSException e) {
        // Connection-level JMS failures are logged as warnings.
        if (logger.isWarnEnabled()) {
            logger.warn("[rccli] jms exception: {}, ex:{}", e.getMessage(), e);
        }
    }
}
