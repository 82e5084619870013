/*
 * Fetches the organization list at most once per five minutes and returns it only from the call
 * that downloads. Within the window, or while a download is marked as processing, getOrganizations
 * returns an immutable empty list, because no copy of the last result is kept. Single lookups go
 * straight to the downloader, and creation runs an offline command through UploadsService at once.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.domain.entities.Organization;
import com.mivarix.synchro.downloads.OrganizationsDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.CreateOrganizationOfflineCommand;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrganizationsSynchronizer implements OrganizationsServerRepository {

    private static final long VALID_PERIOD_IN_MILLIS = 1000 * 60 * 5;
    private static final int INITIAL_TIME = 0;
    private final OrganizationsDownloader downloader;
    private long validTime;
    private boolean processing;

    @Inject
    public OrganizationsSynchronizer(OrganizationsDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void invalidate() {
        // Only the expiry is reset; the processing flag keeps its current value.
        validTime = INITIAL_TIME;
    }

    @Override
    public List<Organization> getOrganizations() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        List<Organization> emptyList = Collections.emptyList();

        if (!processing && validTime < currentTime) {
            processing = true;
            try {
                // The expiry is set only if the download returns. On an exception, the finally
                // block still clears processing and the old expiry stays.
                List<Organization> organizations = downloader.getOrganizations();
                validTime = currentTime + VALID_PERIOD_IN_MILLIS;
                return organizations;
            } finally {
                processing = false;
            }
        }

        return emptyList;
    }

    @Override
    public Runnable getDeferredOrganizations() {
        return new Runnable() {
            @Override
            public void run() {
                getOrganizations();
            }
        };
    }

    @Override
    public Organization getOrganization(long organizationId) {
        return downloader.getOrganization(organizationId);
    }

    @Override
    public void createOrganization(Organization organization) {
        CreateOrganizationOfflineCommand command = new CreateOrganizationOfflineCommand(organization);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }
}
