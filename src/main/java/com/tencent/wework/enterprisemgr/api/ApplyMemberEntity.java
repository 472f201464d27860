package com.tencent.wework.enterprisemgr.api;

/**
 * One application to join the corp: who applied (vid, name, phone, mail, head image) and how an
 * administrator decided it. States: 1 pending, 2 passed, 3 refused, 5 and 6 no longer valid.
 */
public class ApplyMemberEntity {
    public static final int STATE_PENDING = 1;
    public static final int STATE_PASSED = 2;
    public static final int STATE_REFUSED = 3;

    private final long applyKey;
    private final long applyMemId;
    private final String applyMemName;
    private final String applyMemPhone;
    private final String email;
    private final String applyMemHeadUrl;
    private int applyMemState = STATE_PENDING;
    private String applyManagerName = "";
    private long applyDecisionTime;
    private boolean read;

    public ApplyMemberEntity(long applyKey, long applyMemId, String applyMemName, String applyMemPhone,
                             String email, String applyMemHeadUrl) {
        this.applyKey = applyKey;
        this.applyMemId = applyMemId;
        this.applyMemName = applyMemName;
        this.applyMemPhone = applyMemPhone;
        this.email = email;
        this.applyMemHeadUrl = applyMemHeadUrl;
    }

    public long getApplyKey() {
        return applyKey;
    }

    /** The applicant's vid. */
    public long getApplyMemId() {
        return applyMemId;
    }

    public String getApplyMemName() {
        return applyMemName;
    }

    public String getApplyMemPhone() {
        return applyMemPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getApplyMemHeadUrl() {
        return applyMemHeadUrl;
    }

    public int getApplyMemState() {
        return applyMemState;
    }

    public String getApplyManagerName() {
        return applyManagerName;
    }

    /** When an administrator decided, in seconds. */
    public long getApplyDecisionTime() {
        return applyDecisionTime;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /** An administrator's decision: the new state, who decided and when (seconds). */
    public void decide(int state, String managerName, long decisionTime) {
        this.applyMemState = state;
        this.applyManagerName = managerName == null ? "" : managerName;
        this.applyDecisionTime = decisionTime;
    }
}
