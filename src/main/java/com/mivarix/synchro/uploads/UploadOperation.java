/*
 * Holds one queued upload: its offline command, how many attempts it has had and its creation
 * date. Instances are only made through Builder and have no setters, so any change, such as a
 * retry, means building a new operation.
 */
package com.mivarix.synchro.uploads;

import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;

import java.util.Date;

public class UploadOperation {
    private int attempts;
    private Date creationDate;
    private OfflineCommand<?> command;

    private UploadOperation() { }

    public int getAttempts() {
        return attempts;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public OfflineCommand<?> getOfflineCommand() {
        return command;
    }

    public static class Builder {
        private int attempts;
        private Date creationDate;
        private OfflineCommand<?> command;

        /**
         * The creation date defaults to the moment the builder is made; attempts default to 0 and
         * the command to null unless set.
         */
        public Builder() {
            creationDate = new Date();
        }

        public Builder setAttempts(int attempts) {
            this.attempts = attempts;
            return this;
        }

        public Builder setCreationDate(Date creationDate) {
            this.creationDate = creationDate;
            return this;
        }

        public Builder setOfflineCommand(OfflineCommand<?> command) {
            this.command = command;
            return this;
        }

        public UploadOperation build() {
            UploadOperation operation = new UploadOperation();
            operation.attempts = attempts;
            operation.creationDate = creationDate;
            operation.command = command;

            return operation;
        }
    }
}
