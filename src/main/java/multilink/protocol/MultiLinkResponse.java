package multilink.protocol;

/**
 * A response on the Multi-Link control characteristic: its command type, the session it answers
 * and the service it concerns.
 */
public abstract class MultiLinkResponse {
    private final int type;
    /**
     * A long, unlike type and serviceId.
     */
    private final long sessionId;
    private final int serviceId;

    /**
     * All fields are final; a subclass sets them once through this constructor.
     */
    protected MultiLinkResponse(int type, long sessionId, int serviceId) {
        this.type = type;
        this.sessionId = sessionId;
        this.serviceId = serviceId;
    }

    public int getType() {
        return type;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getServiceId() {
        return serviceId;
    }
}
