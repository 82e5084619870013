/*
 * Implements MembershipsApi over MembershipEndpoint with blocking execute() calls. getMemberships
 * requests pages from 1 upward, 1000 per page with externals included, and appends each mapped
 * page until the server signals the end. getMembership fetches one record by id. HTTP and network
 * failures are logged, not thrown: the list method returns what it gathered and the single fetch
 * returns null.
 */
package com.mivarix.data.remote.retrofitapi.memberships;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.domain.entities.Membership;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MembershipsRetrofitApi implements MembershipsApi {

    private static final int INITIAL_PAGE = 1;
    private static final int RESULTS_PER_PAGE = 1000;

    /**
     * Assigned only in the constructor.
     */
    private MembershipEndpoint membershipEndpoint;

    @Inject
    public MembershipsRetrofitApi(EndpointFactory endpointFactory) {
        this.membershipEndpoint = endpointFactory.getEndpoint(MembershipEndpoint.class);
    }

    @Override
    public List<Membership> getMemberships() {
        final List<Membership> memberships = new ArrayList<>();
        int page = INITIAL_PAGE;
        // Overwritten after each successful response; if a request fails, the while condition ends
        // the loop anyway.
        boolean hasMorePages = false;

        try {
            Response<List<MembershipResponse>> response;
            do {
                // with_externals is always sent as true.
                response = membershipEndpoint.getMemberships(page, RESULTS_PER_PAGE, true).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        memberships.addAll(MembershipResponseMapper.map(response.body()));
                    }
                    // The page is advanced before the total-pages check, so page now names the
                    // next page to fetch.
                    ++page;
                    // Fallback end test: a non-empty page means keep going. Without the header,
                    // one extra request returns the empty page that stops the loop.
                    hasMorePages = response.body() != null && !response.body().isEmpty();
                    // The total page count header, when present, takes precedence over the empty-page check
                    if (response.headers().get("PaginationTotalPages") != null) {
                        // For example, with a header value of 3, fetching page 3 sets page to 4,
                        // and 4 <= 3 is false, so no empty page is requested. A non-numeric header
                        // throws NumberFormatException out of this method.
                        hasMorePages = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    // An error response ends the loop through the while condition, and the pages
                    // already collected are still returned.
                    final String errorMessage = response.errorBody().string();
                    LogManager.error(this, "getMembership", errorMessage);
                }
            } while (response.isSuccessful() && hasMorePages);
        } catch (IOException e) {
            // An IOException part-way through also stops paging, and the memberships gathered so
            // far are returned.
            final String errorMessage = e.getMessage();
            LogManager.error(this, "getMembership", errorMessage);
        }
        return memberships;
    }

    @Override
    public Membership getMembership(long membershipServerId) {
        try {
            final Response<MembershipResponse> response = membershipEndpoint.getMembership(membershipServerId).execute();

            if (response.isSuccessful()) {
                return MembershipResponseMapper.map(response.body());
            } else {
                final String errorMessage = response.errorBody().string();
                LogManager.error(this, "getMembership", errorMessage);
                // null stands for every kind of failure here, so callers must check for it.
                return null;
            }
        } catch (IOException e) {
            final String errorMessage = e.getMessage();
            LogManager.error(this, "getMembership", errorMessage);
            return null;
        }
    }
}
