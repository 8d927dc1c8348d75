/*
 * Checks that RcJmsExceptionListener logs a JMSException at WARN with its message text, by
 * capturing its logger's events in a ListAppender.
 */
package com.meldavo.rc.jms.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.jms.JMSException;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

public class RcJmsExceptionListenerTest {

    @Test
    public void logsConnectionFailureAsWarning() {
        Logger logger = (Logger) LoggerFactory.getLogger(RcJmsExceptionListener.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        // Without this, the captured events would also reach appenders on the root logger.
        logger.setAdditive(false);
        RcJmsExceptionListener listener = new RcJmsExceptionListener();

        // At ERROR a WARN event is dropped, so the first call must leave the list empty.
        logger.setLevel(Level.ERROR);
        listener.onException(new JMSException("connection lost"));
        assertTrue(appender.list.isEmpty());

        // INFO lets WARN through, so exactly one event should now be captured.
        logger.setLevel(Level.INFO);
        listener.onException(new JMSException("connection lost"));
        assertEquals(1, appender.list.size());
        assertEquals(Level.WARN, appender.list.get(0).getLevel());
        assertTrue(appender.list.get(0).getFormattedMessage().contains("connection lost"));
    }
}
