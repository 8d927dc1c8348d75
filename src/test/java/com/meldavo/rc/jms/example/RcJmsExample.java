/*
 * Builds a sender over an in-memory ActiveMQ broker, sends one TransEvent and one NewChildEvent,
 * then reads one message back from each mapped queue and prints it. The event-class-to-queue map
 * set on RcJmsSenderSupport decides where each event goes. The same map also drives the read loop,
 * so any class added to it is read back too. Sending and receiving share one JmsTemplate, and the
 * cached connection is destroyed at the end.
 */
package com.meldavo.rc.jms.example;

import com.meldavo.rc.jms.listener.RcJmsExceptionListener;
import com.meldavo.rc.jms.msg.NewChildEvent;
import com.meldavo.rc.jms.msg.RcEvent;
import com.meldavo.rc.jms.msg.TransEvent;
import com.meldavo.rc.jms.support.RcJmsSenderSupport;
import com.meldavo.rc.jms.util.RcJmsConstants;
import com.meldavo.rc.jms.util.TransJmsConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Destination;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.springframework.jms.connection.CachingConnectionFactory;
import org.springframework.jms.core.JmsTemplate;

/**
 * 示例：在嵌入式 ActiveMQ 上发送两条消息并读回
 *
 */
public class RcJmsExample {
    public static void main(String[] args) throws Exception {
        // The vm transport with broker.persistent=false starts a broker inside this JVM that keeps
        // messages only in memory, so nothing survives the run.
        CachingConnectionFactory connectionFactory = new CachingConnectionFactory(
                new ActiveMQConnectionFactory("vm://localhost?broker.persistent=false"));
        connectionFactory.setExceptionListener(new RcJmsExceptionListener());
        JmsTemplate jmsTemplate = new JmsTemplate(connectionFactory);
        // Each receive below blocks for at most 5000 ms waiting for a message.
        jmsTemplate.setReceiveTimeout(5000);

        Map<Class<? extends RcEvent>, Destination> eventDestinationMap = new HashMap<>();
        eventDestinationMap.put(TransEvent.class, new ActiveMQQueue("rc.trans"));
        eventDestinationMap.put(NewChildEvent.class, new ActiveMQQueue("rc.newChild"));
        RcJmsSenderSupport sender = new RcJmsSenderSupport();
        sender.setJmsTemplate(jmsTemplate);
        sender.setEventDestinationMap(eventDestinationMap);

        TransEvent transEvent = new TransEvent();
        transEvent.setTxnSysType(RcJmsConstants.TXN_SYS_TYPE_WALLET);
        Map<String, String> txn = new HashMap<>();
        txn.put("direction", TransJmsConstants.RESPONSE_DIRECTION);
        txn.put("resCode", TransJmsConstants.TRANS_RES_SUCC_CODE);
        transEvent.setTxn(txn);
        sender.send(transEvent);

        NewChildEvent newChildEvent = new NewChildEvent();
        newChildEvent.setTxnSysType(RcJmsConstants.TXN_SYS_TYPE_MSC);
        newChildEvent.setParentId("P100");
        newChildEvent.setChildrenIdList(Arrays.asList("C101", "C102"));
        sender.send(newChildEvent);

        // HashMap iteration order is not defined, so the two queues may print in either order.
        for (Destination destination : eventDestinationMap.values()) {
            System.out.println(destination + ": " + ((TextMessage) jmsTemplate.receive(destination)).getText());
        }
        // Closes the shared connection held by the caching factory.
        connectionFactory.destroy();
    }
}
