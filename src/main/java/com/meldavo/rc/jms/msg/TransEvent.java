/*
 * Message type for one transaction: a Short system-type code paired with a payload of any type.
 */
package com.meldavo.rc.jms.msg;

/**
 * 交易消息
 *
 */
public class TransEvent extends RcEvent {
    private Short txnSysType;
    private Object txn;

    public Short getTxnSysType() {
        return txnSysType;
    }

    public void setTxnSysType(Short txnSysType) {
        this.txnSysType = txnSysType;
    }

    public Object getTxn() {
        return txn;
    }

    public void setTxn(Object txn) {
        this.txn = txn;
    }

    /**
     * The txn part prints through the payload's own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "TransEvent{" +
                "txnSysType=" + txnSysType +
                ", txn=" + txn +
                '}';
    }
}
