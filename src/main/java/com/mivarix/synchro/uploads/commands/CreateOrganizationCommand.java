/*
 * Creates an organization on the server from a local one. execute uploads it, and only on success
 * replaces the local record with the server's latest organization and maps the temporary server id
 * to the real one. It then runs the downloads of apps, subscriptions and memberships and
 * initializes feature switches.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.domain.entities.Organization;
import com.mivarix.synchro.downloads.AppsDownloader;
import com.mivarix.synchro.downloads.MembershipsDownloader;
import com.mivarix.synchro.downloads.SubscriptionsDownloader;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class CreateOrganizationCommand implements UploadCommand {
    @Inject OrganizationsLocalRepository localRepository;
    @Inject OrganizationsApi organizationsApi;
    @Inject IdsCache idsCache;
    @Inject AppsDownloader appsDownloader;
    @Inject FeatureSwitches featureSwitches;
    @Inject SubscriptionsDownloader subscriptionsDownloader;
    @Inject MembershipsDownloader membershipsDownloader;

    private Organization organization;

    public CreateOrganizationCommand(Organization organization) {
        this.organization = organization;

        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        // Read before the upload; it is the key under which the real id is stored.
        long organizationFakeServerId = organization.getServerId();
        UploadResult uploadResult = organizationsApi.createOrganization(organization);
        if (uploadResult == UploadResult.SUCCESS) {
            Organization lastOrganization = organizationsApi.getLastOrganization();
            // The local record is matched by its local id, not by its server id.
            localRepository.overrideLocalOrganization(lastOrganization, organization.getId());
            idsCache.storeRealServerId(organizationFakeServerId, lastOrganization.getServerId());
            initializeOrganizationData();
        }
        return uploadResult;
    }

    /**
     * Runs only after the id mapping is stored, so these follow-up loads happen once the real id
     * is recorded.
     */
    private void initializeOrganizationData() {
        appsDownloader.getApps();
        featureSwitches.initialize();
        subscriptionsDownloader.getSubscriptions();
        membershipsDownloader.getMemberships();
    }
}
