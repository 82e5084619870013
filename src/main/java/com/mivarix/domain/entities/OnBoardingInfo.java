/*
 * Holds five onboarding names: the organization, the workspace and three task names. Instances
 * come only from the nested Builder and are read-only afterwards. The class is Serializable, and
 * every field is a String.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;

public class OnBoardingInfo implements Serializable {

    private String organizationName;
    private String workSpaceName;
    private String firstTaskName;
    private String secondTaskName;
    private String thirdTaskName;

    /**
     * Private, so the Builder is the only way to create an instance.
     */
    private OnBoardingInfo() {
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getWorkSpaceName() {
        return workSpaceName;
    }

    public String getFirstTaskName() {
        return firstTaskName;
    }

    public String getSecondTaskName() {
        return secondTaskName;
    }

    public String getThirdTaskName() {
        return thirdTaskName;
    }

    /**
     * Each setter returns the builder itself so that calls can be chained. Setting the same field
     * twice keeps the last value.
     */
    public static class Builder {

        private String organizationName;
        private String workSpaceName;
        private String firstTaskName;
        private String secondTaskName;
        private String thirdTaskName;

        public Builder setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
            return this;
        }

        public Builder setWorkSpaceName(String workSpaceName) {
            this.workSpaceName = workSpaceName;
            return this;
        }

        public Builder setFirstTaskName(String firstTaskName) {
            this.firstTaskName = firstTaskName;
            return this;
        }

        public Builder setSecondTaskName(String secondTaskName) {
            this.secondTaskName = secondTaskName;
            return this;
        }

        public Builder setThirdTaskName(String thirdTaskName) {
            this.thirdTaskName = thirdTaskName;
            return this;
        }

        /**
         * Copies the builder's current values into a new instance on every call. Any name that was
         * never set stays null.
         */
        public OnBoardingInfo build() {

            OnBoardingInfo onBoardingInfo = new OnBoardingInfo();
            onBoardingInfo.organizationName = organizationName;
            onBoardingInfo.workSpaceName = workSpaceName;
            onBoardingInfo.firstTaskName = firstTaskName;
            onBoardingInfo.secondTaskName = secondTaskName;
            onBoardingInfo.thirdTaskName = thirdTaskName;

            return onBoardingInfo;
        }
    }
}
