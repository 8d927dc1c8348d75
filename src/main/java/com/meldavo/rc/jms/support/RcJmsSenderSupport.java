/*
 * Sends RcEvent messages over JMS through a Spring JmsTemplate. The event's exact runtime class
 * picks a Destination from the injected map, and the string from RcEvent.toJson goes out as a
 * TextMessage. Both setters must be called before send.
 */
package com.meldavo.rc.jms.support;

import com.meldavo.rc.jms.RcJmsSender;
import com.meldavo.rc.jms.msg.RcEvent;

import java.util.Map;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * Default RcJms发送者
 *
 */
public class RcJmsSenderSupport implements RcJmsSender {
    private JmsTemplate jmsTemplate;
    private Map<Class<? extends RcEvent>, Destination> eventDestinationMap;

    public void setJmsTemplate(JmsTemplate jmsTemplate) {
        this.jmsTemplate = jmsTemplate;
    }

    public void setEventDestinationMap(Map<Class<? extends RcEvent>, Destination> eventDestinationMap) {
        this.eventDestinationMap = eventDestinationMap;
    }

    @Override
    public void send(RcEvent message) {
        if (message != null) {
            // The lookup uses getClass, so a subclass without its own entry finds nothing even
            // when its parent class is mapped.
            Destination destination = eventDestinationMap.get(message.getClass());
            // Null messages and event types with no destination are dropped with no error and no
            // log.
            if (destination != null) {
                final String sendMsg = RcEvent.toJson(message);
                jmsTemplate.send(destination, new MessageCreator() {
                    @Override
                    public Message createMessage(Session session) throws JMSException {
                        return session.createTextMessage(sendMsg);
                    }
                });
            }
        }
    }
}
