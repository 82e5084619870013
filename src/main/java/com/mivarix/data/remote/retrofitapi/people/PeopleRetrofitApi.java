/*
 * Implements PeopleApi by executing the Retrofit people calls synchronously on the calling thread
 * and mapping the responses to Person entities through PersonResponseMapper. The endpoint proxy is
 * created once in the constructor and shared by every method. List reads walk pages of up to 1000
 * results. createPerson turns HTTP and network failures into UploadResult values through
 * ErrorStatusMapper, and getPersonById returns null on failure.
 */
package com.mivarix.data.remote.retrofitapi.people;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Person;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The three list methods share one paging loop but fail differently. get and getAllPeople throw
 * RepositoryOperationError, while getPeopleFromUser stops and returns what was collected.
 */
public class PeopleRetrofitApi implements PeopleApi {
    /**
     * Sent as per_page on every list request of this class.
     */
    private static final int RESULTS_PER_PAGE = 1000;

    private final PeopleEndpoint peopleEndpoint;

    @Inject
    public PeopleRetrofitApi(EndpointFactory endpointFactory) {
        // Resolved once per instance, so every call below reuses the same endpoint proxy.
        peopleEndpoint = endpointFactory.getEndpoint(PeopleEndpoint.class);
    }

    @Override
    public List<Person> get(long projectId) {
        List<Person> people = new ArrayList<>();
        // Pages count from 1. The do-while always sends at least the first request, and successful
        // is set from that response before the loop condition reads it.
        int page = 1;
        boolean successful = false;
        boolean hasMorePages;

        do {
            try {
                Response<List<PersonResponse>> response =
                        peopleEndpoint.getPeople(projectId, PersonResponse.SELECT_FIELDS, page, RESULTS_PER_PAGE).execute();
                successful = response.isSuccessful();
                if (successful) {
                    // A successful response can still have a null body; that page then adds
                    // nothing and, without the total-pages header, ends the loop.
                    if (response.body() != null) {
                        people.addAll(PersonResponseMapper.map(response.body()));
                    }
                    page++;
                    // Without a PaginationTotalPages header, paging ends at the first null or
                    // empty page: if the server returns 1000, 500 and then 0 people, three
                    // requests go out.
                    hasMorePages = response.body() != null && !response.body().isEmpty();
                    // When the header is present it replaces the emptiness test. page has already
                    // been incremented, so with a total of 3 the check after page 3 is 4 <= 3 and
                    // no extra request is made.
                    if (response.headers().get("PaginationTotalPages") != null) {
                        hasMorePages = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    hasMorePages = false;
                    LogManager.error(this, "get", response.errorBody().string());
                    // This is not an IOException, so it passes the catch below and propagates
                    // unchecked to the caller, and the pages already collected are discarded.
                    throw new RepositoryOperationError();
                }

            } catch (IOException e) {
                // Network failures become the same RepositoryOperationError, so callers see one
                // error type for HTTP and I/O failures, and the cause survives only in the log.
                LogManager.error(this, "get", e.getMessage());
                throw new RepositoryOperationError();
            }

        } while (successful && hasMorePages);

        return people;
    }

    @Override
    public List<Person> getPeopleFromUser(long userId) {
        List<Person> people = new ArrayList<>();
        int page = 1;
        boolean successful = false;
        boolean hasMorePages;

        do {
            try {
                Response<List<PersonResponse>> response =
                        peopleEndpoint.getPeopleFromUser(userId, PersonResponse.SELECT_FIELDS, page, RESULTS_PER_PAGE).execute();
                successful = response.isSuccessful();
                if (successful) {
                    if (response.body() != null) {
                        people.addAll(PersonResponseMapper.map(response.body()));
                    }
                    page++;
                    hasMorePages = response.body() != null && !response.body().isEmpty();
                    if (response.headers().get("PaginationTotalPages") != null) {
                        hasMorePages = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    hasMorePages = false;
                    LogManager.error(this, "getPeopleFromUser", response.errorBody().string());
                    // break leaves the do-while without testing its condition, so the list of
                    // pages mapped before the failure is returned; a failure on page 1 yields an
                    // empty list that looks like a user with no people.
                    break;
                }

            } catch (IOException e) {
                LogManager.error(this, "getPeopleFromUser", e.getMessage());
                // An I/O failure likewise ends paging and keeps the earlier pages.
                break;
            }
        } while (successful && hasMorePages);

        return people;
    }

    @Override
    public List<Person> getAllPeople() {
        List<Person> people = new ArrayList<>();
        int page = 1;
        boolean successful = false;
        boolean hasMorePages;

        do {
            try {
                // Same loop as get, but it uses the endpoint overload without a project filter.
                Response<List<PersonResponse>> response =
                        peopleEndpoint.getPeople(PersonResponse.SELECT_FIELDS, page, RESULTS_PER_PAGE).execute();
                successful = response.isSuccessful();
                if (successful) {
                    if (response.body() != null) {
                        people.addAll(PersonResponseMapper.map(response.body()));
                    }
                    page++;
                    hasMorePages = response.body() != null && !response.body().isEmpty();
                    if (response.headers().get("PaginationTotalPages") != null) {
                        hasMorePages = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    hasMorePages = false;
                    LogManager.error(this, "getAllPeople", response.errorBody().string());
                    // Same as get: the caller never gets a partial list.
                    throw new RepositoryOperationError();
                }

            } catch (IOException e) {
                LogManager.error(this, "getAllPeople", e.getMessage());
                // An I/O failure ends with the same exception as an HTTP error.
                throw new RepositoryOperationError();
            }
        } while (successful && hasMorePages);

        return people;
    }

    @Override
    public UploadResult createPerson(Person person) {
        try {
            // The response is declared Void, so only the status code tells success from failure.
            CreatePersonRequest body = new CreatePersonRequest(person);
            Response<Void> response = peopleEndpoint.createPerson(body).execute();
            if (!response.isSuccessful()) {
                // The status code is mapped first, and that mapped value is what the caller
                // receives; the error body is only logged.
                UploadResult result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "createPerson", response.errorBody().string());
                return result;
            }
        } catch (IOException e) {
            // The IOException overload of the mapper gives the caller an UploadResult instead of
            // an exception.
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "createPerson", e.getMessage());
            return result;
        }

        return UploadResult.SUCCESS;
    }

    @Override
    public Person getPersonById(long personId) {
        try {
            Response<PersonResponse> response =
                    peopleEndpoint.getPersonById(personId).execute();
            if (response.isSuccessful()) {
                // A successful body goes through the one-person overload of the mapper.
                return PersonResponseMapper.map(response.body());
            } else {
                LogManager.error(this, "getPersonById", response.errorBody().string());
            }
        } catch (IOException e) {
            LogManager.error(this, "getPersonById", e.getMessage());
        }

        // Reached after either an HTTP error or an I/O failure, so null means the person could not
        // be fetched for any reason.
        return null;
    }
}
