/*
 * Carries the project and initial content for creating a conversation and moves them through a
 * Parcel. Instances come only from the Builder, which takes values either from its setters or from
 * a Parcel. writeToParcel and Builder.with must handle the fields in the same order, project then
 * content.
 */
package com.mivarix.presentation.conversations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivarix.presentation.projects.ProjectMVO;

public class CreateConversationArguments implements Parcelable {
    public static final Creator<CreateConversationArguments> CREATOR = new
            Creator<CreateConversationArguments>() {

                @Override
                public CreateConversationArguments createFromParcel(Parcel source) {
                    // Reading goes through the Builder, so the private constructor stays the only
                    // way an instance is created.
                    return new Builder().with(source).build();
                }

                @Override
                public CreateConversationArguments[] newArray(int size) {
                    return new CreateConversationArguments[size];
                }
            };
    private ProjectMVO project;
    private String content;

    private CreateConversationArguments() {
    }

    public ProjectMVO getProject() {
        return project;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(project, flags);
        dest.writeString(content);
    }

    public static class Builder {

        private ProjectMVO project;
        private String content;

        public Builder with(Parcel source) {
            project = source.readParcelable(ProjectMVO.class.getClassLoader());
            content = source.readString();
            return this;
        }

        public Builder setProject(ProjectMVO project) {
            this.project = project;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Fields that were never set stay null; build copies them as they are, without checks.
         */
        public CreateConversationArguments build() {
            CreateConversationArguments args = new CreateConversationArguments();
            args.project = this.project;
            args.content = this.content;
            return args;
        }
    }
}
