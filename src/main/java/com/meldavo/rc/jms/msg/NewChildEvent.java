/*
 * Message type for new child entries: one parent id, the ids of its children and a Short
 * system-type code, all set through plain setters with no checks or defaults.
 */
package com.meldavo.rc.jms.msg;

import java.util.List;

/**
 * 新增子级消息
 *
 */
public class NewChildEvent extends RcEvent {
    private Short txnSysType;
    private String parentId;
    private List<String> childrenIdList;

    public Short getTxnSysType() {
        return txnSysType;
    }

    public void setTxnSysType(Short txnSysType) {
        this.txnSysType = txnSysType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<String> getChildrenIdList() {
        return childrenIdList;
    }

    public void setChildrenIdList(List<String> childrenIdList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up in this event and in toString.
        this.childrenIdList = childrenIdList;
    }

    @Override
    public String toString() {
        return "NewChildEvent{" +
                "txnSysType=" + txnSysType +
                ", parentId='" + parentId + '\'' +
                ", childrenIdList=" + childrenIdList +
                '}';
    }
}
