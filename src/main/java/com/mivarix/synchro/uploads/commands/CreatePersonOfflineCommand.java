/*
 * Wraps a Person as an offline command whose getUploadCommand builds a fresh CreatePersonCommand,
 * and so runs a fresh injection, on every call.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.domain.entities.Person;
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;

public class CreatePersonOfflineCommand extends OfflineCommand<Person> {

    public CreatePersonOfflineCommand(Person data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        return new CreatePersonCommand(getData());
    }
}
