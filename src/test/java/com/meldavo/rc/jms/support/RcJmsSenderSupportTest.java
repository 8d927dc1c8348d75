/*
 * Sends events through both RcJmsSenderSupport and TcJmsSenderSupport over an in-memory ActiveMQ
 * broker. It reads each queue back as JSON to confirm that every event class lands on its mapped
 * queue with its fields intact. The broker, template and class-to-queue map are static, set up
 * once for the class, and shared by both senders. Each sender's messages are received before the
 * next sender runs, so the empty-queue checks at the end see no leftovers.
 */
package com.meldavo.rc.jms.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meldavo.rc.jms.RcJmsSender;
import com.meldavo.rc.jms.msg.NewChildEvent;
import com.meldavo.rc.jms.msg.RcEvent;
import com.meldavo.rc.jms.msg.TransEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jms.connection.CachingConnectionFactory;
import org.springframework.jms.core.JmsTemplate;

public class RcJmsSenderSupportTest {
    private static final Destination TRANS_QUEUE = new ActiveMQQueue("test.trans");
    private static final Destination NEW_CHILD_QUEUE = new ActiveMQQueue("test.newChild");
    private static CachingConnectionFactory connectionFactory;
    private static JmsTemplate jmsTemplate;
    /**
     * Filled once in startBroker, keying each event class to its test queue.
     */
    private static Map<Class<? extends RcEvent>, Destination> eventDestinationMap = new HashMap<>();

    @BeforeClass
    public static void startBroker() {
        connectionFactory = new CachingConnectionFactory(
                new ActiveMQConnectionFactory("vm://localhost?broker.persistent=false"));
        jmsTemplate = new JmsTemplate(connectionFactory);
        // Limits each receive to 500 ms, which is how long each assertNull waits before passing.
        jmsTemplate.setReceiveTimeout(500);
        eventDestinationMap.put(TransEvent.class, TRANS_QUEUE);
        eventDestinationMap.put(NewChildEvent.class, NEW_CHILD_QUEUE);
    }

    @AfterClass
    public static void stopBroker() {
        connectionFactory.destroy();
    }

    @Test
    public void sendersRouteEventsByClass() throws JMSException {
        RcJmsSenderSupport rcSender = new RcJmsSenderSupport();
        rcSender.setJmsTemplate(jmsTemplate);
        rcSender.setEventDestinationMap(eventDestinationMap);
        TcJmsSenderSupport tcSender = new TcJmsSenderSupport();
        tcSender.setJmsTemplate(jmsTemplate);
        tcSender.setEventDestinationMap(eventDestinationMap);
        // Both senders share one template and one map, so they are checked against the same queues
        // in turn.
        for (RcJmsSender sender : Arrays.<RcJmsSender>asList(rcSender, tcSender)) {
            assertRoutesEventsByClass(sender);
        }
    }

    private void assertRoutesEventsByClass(RcJmsSender sender) throws JMSException {
        TransEvent transEvent = new TransEvent();
        // The short value 1 is expected back as the JSON number 1 under txnSysType.
        transEvent.setTxnSysType((short) 1);
        transEvent.setTxn(Collections.singletonMap("resCode", "01"));
        sender.send(transEvent);
        JSONObject json = receiveJson(TRANS_QUEUE);
        assertEquals(1, json.getIntValue("txnSysType"));
        assertEquals("01", json.getJSONObject("txn").getString("resCode"));

        NewChildEvent newChildEvent = new NewChildEvent();
        newChildEvent.setParentId("P1");
        newChildEvent.setChildrenIdList(Arrays.asList("C1", "C2"));
        sender.send(newChildEvent);
        json = receiveJson(NEW_CHILD_QUEUE);
        assertEquals("P1", json.getString("parentId"));
        assertEquals(Arrays.asList("C1", "C2"), json.getJSONArray("childrenIdList").toJavaList(String.class));

        // Neither null nor a plain RcEvent, which has no entry in the map, may put a message on
        // either queue.
        sender.send(null);
        sender.send(new RcEvent());
        assertNull(jmsTemplate.receive(TRANS_QUEUE));
        assertNull(jmsTemplate.receive(NEW_CHILD_QUEUE));
    }

    /**
     * Takes one message from the queue, casts it to TextMessage and parses its text body as a JSON
     * object.
     */
    private JSONObject receiveJson(Destination destination) throws JMSException {
        return JSON.parseObject(((TextMessage) jmsTemplate.receive(destination)).getText());
    }
}
