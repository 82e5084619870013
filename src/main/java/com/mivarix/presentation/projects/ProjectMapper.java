/*
 * Converts between the domain Project and the ProjectMVO view model, turning the project's stored
 * color string into an ARGB int on the way in. mapColor accepts either a "#RRGGBB" or "#AARRGGBB"
 * string, parsed by Color.parseColor, or one of a fixed set of dash-separated color names looked
 * up in the app's color resources. Anything else, including null, becomes white. The reverse map
 * copies only name, id and organization id, so the starred flag and the color are not carried back
 * to the domain object.
 */
package com.mivarix.presentation.projects;

import android.graphics.Color;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.domain.entities.Project;

public class ProjectMapper {

  public static ProjectMVO map(Project project) {
    // The color is resolved before building, so the builder receives a finished int and never the
    // raw string.
    int color = mapColor(project.getColor());
    ProjectMVO projectMVO = new ProjectMVO.Builder()
            .setId(project.getId())
            .setOrganizationId(project.getOrganizationId())
            .setName(project.getName())
            .setStarred(project.isStarred())
            .setColor(color)
            .build();
    return projectMVO;
  }

  private static int mapColor(String colorName) {
    // White is the fallback for a null name and for any string that is neither hex-shaped nor one
    // of the known names.
    int backgroundColor = android.graphics.Color.WHITE;
    if (colorName != null) {
      // Only the '#' prefix and the length are checked here. The hex digits themselves are checked
      // by Color.parseColor, which throws IllegalArgumentException for characters it cannot parse.
      if (isAnHexadecimalColorString(colorName)) {
        backgroundColor = Color.parseColor(colorName);
      } else {
        // White is passed as the default and -1 as "no resource found", so an unrecognised name
        // such as "purple-9" comes back as white.
        backgroundColor = parseColorByOldMivarixName(colorName, backgroundColor, -1);
      }
    }
    return backgroundColor;
  }

    /**
     * Both lengths include the leading '#': "#RRGGBB" is 1 + 6 = 7 characters, and "#AARRGGBB" is
     * 1 + 8 = 9.
     */
    private static final int COLOR_FORMAT_RRGGBB_SIZE = 7;
    private static final int COLOR_FORMAT_AARRGGBB_SIZE = 9;

    private static boolean isAnHexadecimalColorString(String colorName) {
      return colorName.startsWith("#") &&
              (colorName.length() == COLOR_FORMAT_RRGGBB_SIZE ||
                      colorName.length() == COLOR_FORMAT_AARRGGBB_SIZE);
    }

  /**
   * @param colorName old color notation that we have to keep for backword compatibility reasons
   */
  @Deprecated private static int parseColorByOldMivarixName(String colorName, int backgroundColor,
      int colorResId) {
    // Names match case-insensitively, so "Blue-2" and "BLUE-2" select the same resource, and the
    // first matching branch wins.
    if (colorName.equalsIgnoreCase("brown-1")) {
      colorResId = R.color.brown_1;
    } else if (colorName.equalsIgnoreCase("orange-1")) {
      colorResId = R.color.orange_1;
    } else if (colorName.equalsIgnoreCase("orange-2")) {
      colorResId = R.color.orange_2;
    } else if (colorName.equalsIgnoreCase("yellow-1")) {
      colorResId = R.color.yellow_1;
    } else if (colorName.equalsIgnoreCase("green-1")) {
      colorResId = R.color.green_1;
    } else if (colorName.equalsIgnoreCase("green-2")) {
      colorResId = R.color.green_2;
    } else if (colorName.equalsIgnoreCase("green-3")) {
      colorResId = R.color.green_3;
    } else if (colorName.equalsIgnoreCase("green-4")) {
      colorResId = R.color.green_4;
    } else if (colorName.equalsIgnoreCase("aquamarin-1")) {
      colorResId = R.color.aquamarin_1;
    } else if (colorName.equalsIgnoreCase("blue-1")) {
      colorResId = R.color.blue_1;
    } else if (colorName.equalsIgnoreCase("blue-2")) {
      colorResId = R.color.blue_2;
    } else if (colorName.equalsIgnoreCase("blue-3")) {
      colorResId = R.color.blue_3;
    } else if (colorName.equalsIgnoreCase("violet-1")) {
      colorResId = R.color.violet_1;
    } else if (colorName.equalsIgnoreCase("violet-2")) {
      colorResId = R.color.violet_2;
    } else if (colorName.equalsIgnoreCase("violet-3")) {
      colorResId = R.color.violet_3;
    } else if (colorName.equalsIgnoreCase("rose-1")) {
      colorResId = R.color.rose_1;
    } else if (colorName.equalsIgnoreCase("rose-2")) {
      colorResId = R.color.rose_2;
    } else if (colorName.equalsIgnoreCase("rose-3")) {
      colorResId = R.color.rose_3;
    } else if (colorName.equalsIgnoreCase("red-1")) {
      colorResId = R.color.red_1;
    } else if (colorName.equalsIgnoreCase("red-2")) {
      colorResId = R.color.red_2;
    }
    // colorResId stays -1 only when no branch matched, and in that case the caller's
    // backgroundColor is returned unchanged.
    if (colorResId != -1) {
      // The color is read through the application-wide Resources, so no Activity or view context
      // is needed.
      backgroundColor = Application.getInstance().getResources().getColor(colorResId);
    }
    return backgroundColor;
  }

  public static Project map(ProjectMVO projectMVO) {
    Project.Builder builder = new Project.Builder();
    builder.setName(projectMVO.getName())
            .setId(projectMVO.getId())
            .setOrganizationId(projectMVO.getOrganizationId());
    return builder.build();
  }
}
