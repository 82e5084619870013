/*
 * Converts the onboarding view model into the domain OnBoardingInfo by copying the five names one
 * to one through its builder; a null argument throws NullPointerException at the first getter.
 */
package com.mivarix.presentation.onboarding;

import com.mivarix.domain.entities.OnBoardingInfo;

public class OnBoardingMapper {

  public static OnBoardingInfo map(OnBoardingInfoMVO onBoardingInfoMVO) {

    return new OnBoardingInfo.Builder()
        .setOrganizationName(onBoardingInfoMVO.getOrganizationName())
        .setWorkSpaceName(onBoardingInfoMVO.getWorkSpaceName())
        .setFirstTaskName(onBoardingInfoMVO.getFirstTaskName())
        .setSecondTaskName(onBoardingInfoMVO.getSecondTaskName())
        .setThirdTaskName(onBoardingInfoMVO.getThirdTaskName())
        .build();
  }
}
