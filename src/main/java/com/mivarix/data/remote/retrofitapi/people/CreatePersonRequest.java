/*
 * Request body for creating a person, carrying the person's project and user ids as decimal
 * strings; for example, project id 42 is sent as "42".
 */
package com.mivarix.data.remote.retrofitapi.people;

import com.mivarix.domain.entities.Person;

public class CreatePersonRequest {
    public final String user_id;
    public final String project_id;

    public CreatePersonRequest(Person person) {
        project_id = Long.toString(person.getProjectId());
        user_id = Long.toString(person.getUserId());
    }
}
