package com.mivarix.memorizingtrustmanager;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int mtm_accept_cert = 2131886460;
        public static final int mtm_accept_servername = 2131886461;
        public static final int mtm_cert_details = 2131886462;
        public static final int mtm_cert_expired = 2131886463;
        public static final int mtm_connect_anyway = 2131886464;
        public static final int mtm_decision_abort = 2131886465;
        public static final int mtm_decision_always = 2131886466;
        public static final int mtm_decision_once = 2131886467;
        public static final int mtm_hostname_mismatch = 2131886468;
        public static final int mtm_notification = 2131886469;
        public static final int mtm_trust_anchor = 2131886470;
        private string() {
        }
    }
}
