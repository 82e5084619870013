/*
 * Implements ProjectsApi by executing the Retrofit project calls synchronously and mapping the
 * responses through ProjectResponseMapper. The list read pages through unarchived projects and
 * throws RepositoryOperationError on any failure. The single read returns null on failure, and the
 * writes return an UploadResult from ErrorStatusMapper. createProject stores the created project
 * in lastProject, which getLastProject returns, so the create must come first on the same
 * instance, and every caller of that instance shares the field.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ProjectsRetrofitApi implements ProjectsApi {
    /**
     * Page numbers sent to the server start at 1.
     */
    private static final int INITIAL_PAGE = 1;
    private static final int RESULTS_PER_PAGE = 1000;

    private final ProjectsEndpoint endpoint;
    /**
     * Written only by a successful createProject and never cleared, so after a failed create it
     * still holds the previous project, or null if no create has succeeded.
     */
    private Project lastProject;

    @Inject
    public ProjectsRetrofitApi(EndpointFactory endpointFactory) {
        endpoint = endpointFactory.getEndpoint(ProjectsEndpoint.class);
    }

    @Override
    public List<Project> get() {
        List<Project> projects = new ArrayList<>();
        int page = INITIAL_PAGE;
        boolean successful = false;
        boolean hasMorePages;

        do {
            try {
                Response<List<ProjectResponse>> response = endpoint.getProjects(ProjectResponse.SELECT_FIELDS, page, RESULTS_PER_PAGE).execute();
                successful = response.isSuccessful();
                if (successful) {
                    if (response.body() != null) {
                        projects.addAll(ProjectResponseMapper.map(response.body()));
                    }
                    page++;
                    // Paging follows the people calls: the total-pages header decides when it is
                    // present, and otherwise an empty page ends the loop. For example, with a
                    // total of 2, the check after page 2 is 3 <= 2 and the loop stops.
                    hasMorePages = response.body() != null && !response.body().isEmpty();
                    if (response.headers().get("PaginationTotalPages") != null) {
                        hasMorePages = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    hasMorePages = false;
                    LogManager.error(this, "get", response.errorBody().string());
                    // Thrown past the catch, so the caller never receives a partial project list.
                    throw new RepositoryOperationError();
                }
            } catch (IOException e) {
                LogManager.error(this, "get", e.getMessage());
                // Network failures surface as the same error, and their message is only logged.
                throw new RepositoryOperationError();
            }
        } while (successful && hasMorePages);

        return projects;
    }

    @Override
    public UploadResult deleteProject(long projectId) {
        try {
            Response<Void> response = endpoint.deleteProject(projectId).execute();
            // A successful status is enough for SUCCESS because no body is expected. Any other
            // status is mapped to an UploadResult before the error body is logged.
            if (!response.isSuccessful()) {
                UploadResult result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "deleteProject", response.errorBody().string());
                return result;
            }
        } catch (IOException e) {
            // I/O failures become an UploadResult rather than an exception.
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "deleteProject", e.getMessage());
            return result;
        }

        return UploadResult.SUCCESS;
    }

    @Override
    public Project get(long projectId) {
        try {
            Response<ProjectResponse> response = endpoint.getProject(projectId, ProjectResponse.SELECT_FIELDS).execute();
            // HTTP errors and I/O failures both give null, so callers cannot tell a missing
            // project from a network error.
            if (!response.isSuccessful()) {
                LogManager.error(this, "get", response.errorBody().string());
                return null;
            }
            return ProjectResponseMapper.map(response.body());
        } catch (IOException e) {
            LogManager.error(this, "get", e.getMessage());
            return null;
        }
    }

    @Override
    public Project getLastProject() {
        return lastProject;
    }

    @Override
    public UploadResult createProject(Project project, Organization organization) {
        try {
            CreateProjectRequest body = new CreateProjectRequest(project, organization);
            Response<ProjectResponse> projectResponse = endpoint.createProject(body).execute();
            if (projectResponse.isSuccessful()) {
                // The created project is parsed from the response body and kept for
                // getLastProject. Only this path falls through to the SUCCESS return.
                lastProject = ProjectResponseMapper.map(projectResponse.body());
            } else {
                // On failure lastProject is left untouched.
                UploadResult result = ErrorStatusMapper.map(projectResponse.code());
                LogManager.error(this, "createProject", projectResponse.errorBody().string());
                return result;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "createProject", e.getMessage());
            return result;
        }

        return UploadResult.SUCCESS;
    }

    @Override
    public UploadResult changeTitle(Project project) {
        // Starts as SUCCESS and is overwritten only by a failed status or an I/O error, so the
        // method has one return point.
        UploadResult uploadResult = UploadResult.SUCCESS;
        try {
            ChangeTitleRequest body = new ChangeTitleRequest(project);
            // The project's server id fills the path, and the body carries only the name.
            Response<Void> response = endpoint.changeTitle(project.getServerId(), body).execute();
            if (!response.isSuccessful()) {
                uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeTitle", response.errorBody().string());
            }
        } catch (IOException e) {
            uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeTitle", e.getMessage());
        }
        return uploadResult;
    }

    @Override
    public UploadResult changeArchivedStatus(Project project, boolean archived) {
        UploadResult uploadResult = UploadResult.SUCCESS;
        try {
            ChangeArchivedStatusRequest body = new ChangeArchivedStatusRequest(archived);
            // Only the flag travels in the body; the project supplies just its server id for the
            // path.
            Response<Void> response = endpoint.changeArchivedStatus(project.getServerId(), body).execute();
            if (!response.isSuccessful()) {
                uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeArchivedStatus", response.errorBody().string());
            }
        } catch (IOException e) {
            uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeArchivedStatus", e.getMessage());
        }
        return uploadResult;
    }
}
