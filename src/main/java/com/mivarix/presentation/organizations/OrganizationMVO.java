/*
 * Row model for one organization, holding an id and a name, created through its Builder.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.renders.RendererItemDisable;

public class OrganizationMVO implements RendererItem, RendererItemDisable {

    private long id;
    private String name;


    @Override
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class Builder {

        /**
         * The builder creates one instance up front and each setter writes to it, so build returns
         * that same object. Setter calls made after build change the item already returned. Unset
         * fields stay 0 and null.
         */
        private final OrganizationMVO organization;

        public Builder() {
            organization = new OrganizationMVO();
        }

        public Builder setId(long id) {
            organization.id = id;
            return this;
        }

        public Builder setName(String name) {
            organization.name = name;
            return this;
        }

        public OrganizationMVO build() {
            return organization;
        }

    }
}
