/*
 * Follows the same sending path as RcJmsSenderSupport: the event's exact class picks a Destination
 * from the map, and the RcEvent.toJson string is sent as a TextMessage through the JmsTemplate.
 * Set both fields before calling send.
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
 * Default TcJms发送者
 *
 */
public class TcJmsSenderSupport implements RcJmsSender {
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
            // Matching is by exact class, so subclasses need their own map entry.
            Destination destination = eventDestinationMap.get(message.getClass());
            // An unmapped type or a null message returns silently, with nothing sent.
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
