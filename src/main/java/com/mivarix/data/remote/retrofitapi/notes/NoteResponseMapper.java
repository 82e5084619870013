/*
 * Turns NoteResponse records into domain Note objects and adds the name of the Project given by
 * the caller, because the response carries only a project id.
 */
package com.mivarix.data.remote.retrofitapi.notes;

import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Project;

import java.util.ArrayList;
import java.util.List;

class NoteResponseMapper {
    public static List<Note> map(List<NoteResponse> responses, Project project) {
        List<Note> notes = new ArrayList<>(responses.size());
        for (NoteResponse response : responses) {
            notes.add(map(response, project));
        }
        return notes;
    }

    /**
     * Maps the server's name to the note title and is_private to its privacy flag. project_id
     * comes from the response while the project name comes from the argument, so the caller must
     * pass the note's own project for the two to agree.
     */
    public static Note map(NoteResponse response, Project project) {
        Note.Builder builder = new Note.Builder();
        builder.setServerId(response.id)
                .setTitle(response.name)
                .setProjectId(response.project_id)
                .setPrivacy(response.is_private)
                .setContent(response.content)
                .setProjectName(project.getName())
                .setUpdatedAt(response.updated_at);
        return builder.build();
    }
}
