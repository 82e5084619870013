/*
 * Carries a task's start and due times in milliseconds plus its repeat frequency. It is assembled
 * through the nested Builder, which sets defaults before any setter runs.
 */
package com.mivarix.presentation.tasks;

public class TaskStartAndDueDateMVO {

    private long startDateInMillis;

    private long dueDateInMillis;

    private TaskFrequencyMVO frequency;

    private TaskStartAndDueDateMVO() {
    }

    public long getDueDateInMillis() {
        return dueDateInMillis;
    }

    public TaskFrequencyMVO getFrequency() {
        return frequency;
    }

    public long getStartDateInMillis() {
        return startDateInMillis;
    }

    @Override
    public String toString() {
        // Lists the due time first, then frequency, then start time, which differs from the field
        // order.
        return "TaskStartAndDueDateMVO{" +
                "dueDateInMillis=" + dueDateInMillis +
                ", frequency=" + frequency +
                ", startDateInMillis=" + startDateInMillis +
                '}';
    }

    public static class Builder {

        /**
         * One shared instance; build returns it as is, so later setter calls also change objects
         * already built.
         */
        private final TaskStartAndDueDateMVO taskDueDate = new TaskStartAndDueDateMVO();

        /**
         * Defaults: start 0, due 0, frequency NEVER. A bare new Builder().build() therefore yields
         * zero times and no repetition rather than null fields.
         */
        public Builder() {
            super();
            setStartDateInMillis(0L);
            setDueDateInMillis(0L);
            setFrequency(TaskFrequencyMVO.NEVER);
        }

        public Builder setStartDateInMillis(long startDateInMillis) {
            taskDueDate.startDateInMillis = startDateInMillis;
            return this;
        }

        public Builder setDueDateInMillis(long dueDateInMillis) {
            this.taskDueDate.dueDateInMillis = dueDateInMillis;
            return this;
        }

        public Builder setFrequency(TaskFrequencyMVO frequency) {
            this.taskDueDate.frequency = frequency;
            return this;
        }

        public TaskStartAndDueDateMVO build() {
            return taskDueDate;
        }
    }
}
