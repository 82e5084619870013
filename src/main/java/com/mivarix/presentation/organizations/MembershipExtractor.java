/*
 * Contract for one section of the membership list: canProcess says whether a role entry belongs to
 * it, and process turns that entry into rows.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.RendererItem;

import java.util.List;
import java.util.Map;

public interface MembershipExtractor {

    boolean canProcess(Map.Entry<Membership.Role, List<User>> membership);

    List<RendererItem> process(Map.Entry<Membership.Role, List<User>> membership);
}
