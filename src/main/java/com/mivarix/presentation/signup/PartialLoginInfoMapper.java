/*
 * Converts a PartialLoginInfoMVO into the domain PartialLoginInfo by copying its email, host and
 * self-signed-certificate flag through the builder.
 */
package com.mivarix.presentation.signup;

import com.mivarix.domain.entities.PartialLoginInfo;

public class PartialLoginInfoMapper {

    /**
     * A null argument throws NullPointerException at the first getter.
     */
    public static PartialLoginInfo map(PartialLoginInfoMVO partialLoginInfoMVO) {
        PartialLoginInfo.Builder builder = new PartialLoginInfo.Builder();
        builder.setEmail(partialLoginInfoMVO.getEmail()).setHost(partialLoginInfoMVO.getHost()).setIsHostSelfSignedCertificate(partialLoginInfoMVO.isHostSelfSignedCertificate());
        return builder.build();
    }
}
