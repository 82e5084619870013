/*
 * Converts organization data in two ways: a list becomes a map keyed by server id, and on-boarding
 * info becomes a new organization that carries only its name.
 */
package com.mivarix.data.storage.organizations;

import com.mivarix.domain.entities.OnBoardingInfo;
import com.mivarix.domain.entities.Organization;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrganizationsMapper {

    public static Map<Long, Organization> toMap(List<Organization> organizations) {
        // LinkedHashMap keeps the list order. A repeated server id keeps the later organization,
        // but in the position of the first one.
        Map<Long, Organization> mapOrganization = new LinkedHashMap<>();
        for (Organization organization : organizations) {
            mapOrganization.put(organization.getServerId(), organization);
        }
        return mapOrganization;
    }

    public static Organization map(OnBoardingInfo onBoardingInfo) {
        return new Organization.Builder()
                .setName(onBoardingInfo.getOrganizationName())
                .build();
    }
}
