/*
 * Declares storage for the signed-in session. It reads the session, stores and reads auth info
 * built from tokens and client info, checks whether auth info exists, and records a unique user id
 * and the last updated app version code. LogoutManager calls clearSession first when it clears
 * preferences.
 */
package com.mivarix.data.storage.session;

import com.mivarix.domain.entities.AuthInfo;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Session;
import com.mivarix.domain.entities.Tokens;

public interface SessionLocalRepository {
    Session getSession();
    void clearSession();
    void setLastUpdatedAppVersionCode(int lastUpdatedVersionCode);
    void setAuthInfo(Tokens tokens, ClientInfo clientInfo);
    boolean existsAuthInfo();
    void setUniqueUserId(String uniqueUserId);
    AuthInfo getAuthInfo();
}
