/*
 * Holds the email, host and self-signed-certificate flag gathered during login. The Builder
 * collects them through chained setters, and each setter returns the same builder.
 */
package com.mivarix.presentation.signup

class PartialLoginInfoMVO(val email: String?,
                          val host: String?,
                          val isHostSelfSignedCertificate: Boolean) {

    class Builder {

        private var email: String? = null
        private var host: String? = null
        private var isHostSelfSignedCertificate: Boolean = false

        fun setEmail(email: String): Builder {
            this.email = email
            return this
        }

        fun setHost(host: String): Builder {
            this.host = host
            return this
        }

        fun setIsHostSelfSignedCertificate(isHostSelfSignedCertificate: Boolean): Builder {
            this.isHostSelfSignedCertificate = isHostSelfSignedCertificate
            return this
        }

        /**
         * Fields never set stay null, and the flag stays false.
         */
        fun build(): PartialLoginInfoMVO {
            return PartialLoginInfoMVO(email, host, isHostSelfSignedCertificate)
        }

    }
}
