package hussein.apps.talabaty.MPGS;

/**
 * The card gateway session from URls.CREATE_PAYMENT_SESSION: status, then data with the session id,
 * gateway API version, region and merchant id the card form needs. Fields stay non-final: the
 * caller's Gson skips final ones.
 */
public class CreateSessionResponse {
    private boolean status;
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String sessionId;
        private String gatewayAPIVersion;
        private String region;
        private String merchantId;

        public String getSessionId() {
            return sessionId;
        }

        public String getGatewayAPIVersion() {
            return gatewayAPIVersion;
        }

        public String getRegion() {
            return region;
        }

        public String getMerchantId() {
            return merchantId;
        }
    }
}
