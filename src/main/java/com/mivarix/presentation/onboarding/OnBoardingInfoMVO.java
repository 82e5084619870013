/*
 * Holds the names entered during onboarding (the organization, the workspace and three task names)
 * behind getters, filled through the nested Builder. Fields that are never set stay null.
 */
package com.mivarix.presentation.onboarding;

public class OnBoardingInfoMVO {

  private String organizationName;
  private String workSpaceName;
  private String firstTaskName;
  private String secondTaskName;
  private String thirdTaskName;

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

  public static class Builder {

    /**
     * The builder writes straight into this single instance. build therefore returns the same
     * object every time, and setter calls made after build still change it.
     */
    private final OnBoardingInfoMVO onBoardingInfo = new OnBoardingInfoMVO();

    public Builder setOrganizationName(String organizationName) {
      onBoardingInfo.organizationName = organizationName;
      return this;
    }

    public Builder setWorkSpaceName(String workSpaceName) {
      onBoardingInfo.workSpaceName = workSpaceName;
      return this;
    }

    public Builder setFirstTaskName(String firstTaskName) {
      onBoardingInfo.firstTaskName = firstTaskName;
      return this;
    }

    public Builder setSecondTaskName(String secondTaskName) {
      onBoardingInfo.secondTaskName = secondTaskName;
      return this;
    }

    public Builder setThirdTaskName(String thirdTaskName) {
      onBoardingInfo.thirdTaskName = thirdTaskName;
      return this;
    }

    public OnBoardingInfoMVO build() {
      return onBoardingInfo;
    }
  }
}
