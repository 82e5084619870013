/*
 * Holds login details that may be only partly known: email, host and chat port can be null, and
 * the self-signed certificate flag is false unless set. Builder collects values through chained
 * setters, each returning the same Builder, and build() creates the object from whatever has been
 * set so far.
 */
package com.mivarix.domain.entities

class PartialLoginInfo(val email: String?,
                       val host: String?,
                       val chatPort: String?,
                       val isHostSelfSignedCertificate: Boolean) {

    class Builder {
        private var email: String? = null
        private var host: String? = null
        private var chatPort: String? = null
        private var isHostSelfSignedCertificate: Boolean = false

        fun setEmail(email: String): Builder {
            this.email = email
            return this
        }

        fun setHost(host: String): Builder {
            this.host = host
            return this
        }

        fun setChatPort(chatPort: String): Builder {
            this.chatPort = chatPort
            return this
        }

        fun setIsHostSelfSignedCertificate(isHostSelfSignedCertificate: Boolean): Builder {
            this.isHostSelfSignedCertificate = isHostSelfSignedCertificate
            return this
        }

        /**
         * Can be called at any time: strings that were never set stay null. The Builder is not
         * reset afterwards, so a later build() reuses the earlier values.
         */
        fun build(): PartialLoginInfo {
            return PartialLoginInfo(email, host, chatPort, isHostSelfSignedCertificate)
        }
    }


}
