/*
 * Converts people responses into Person entities, one at a time or as a list, through
 * Person.Builder.
 */
package com.mivarix.data.remote.retrofitapi.people;

import com.mivarix.domain.entities.Person;

import java.util.ArrayList;
import java.util.List;

public class PersonResponseMapper {
    public static List<Person> map(List<PersonResponse> people) {
        // The input list must be non-null because size() is read first; the output is presized to
        // match and keeps the input order.
        List<Person> result = new ArrayList<>(people.size());
        for (PersonResponse p : people) {
            result.add(map(p));
        }
        return result;
    }

    public static Person map(PersonResponse p) {
        Person.Builder builder = new Person.Builder();
        // The inherited id becomes the server id, project_favorite becomes the starred flag, and
        // project_color becomes the color.
        builder.setServerId(p.id)
                .setCreatedAt(p.created_at)
                .setUpdatedAt(p.updated_at)
                .setProjectId(p.project_id)
                .setUserId(p.user_id)
                .setRole(p.role)
                .setStarred(p.project_favorite)
                .setColor(p.project_color);
        return builder.build();
    }
}
