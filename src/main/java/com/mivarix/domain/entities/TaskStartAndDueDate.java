/*
 * Carries a task's start date, due date and repeat frequency together as a read-only value that
 * only its Builder can create.
 */
package com.mivarix.domain.entities;

public class TaskStartAndDueDate {

    private DueDate dueOn;
    private TaskFrequency frequency;
    private DueDate startOn;

    private TaskStartAndDueDate() {}

    public DueDate getDueOn() {
        return dueOn;
    }

    public TaskFrequency getTaskFrequency() {
        return frequency;
    }

    public DueDate getStartOn() {
        return startOn;
    }

    @Override
    public String
    toString() {
        // Prints all three fields; an unset one shows as the text null.
        return "TaskStartAndDueDate{" +
                "dueOn=" + dueOn +
                ", frequency=" + frequency +
                ", startOn=" + startOn +
                '}';
    }

    public static class Builder {

        /**
         * Unlike Task.Builder, this builder sets no defaults, so an unset date or frequency stays
         * null in the built value.
         */
        private DueDate dueOn;
        private TaskFrequency frequency;
        private DueDate startOn;

        public Builder setDueOn(DueDate dueOn) {
            this.dueOn = dueOn;
            return this;
        }

        public Builder setFrequency(TaskFrequency frequency) {
            this.frequency = frequency;
            return this;
        }

        public Builder setStartOn(DueDate startOn) {
            this.startOn = startOn;
            return this;
        }

        public TaskStartAndDueDate build() {
            TaskStartAndDueDate taskStartAndDueDate = new TaskStartAndDueDate();
            taskStartAndDueDate.dueOn = dueOn;
            taskStartAndDueDate.frequency = frequency;
            taskStartAndDueDate.startOn = startOn;
            return taskStartAndDueDate;
        }
    }
}
