/*
 * Describes a user's membership in an organization, with the role kept as free text and checked
 * against the labels of the nested Role enum. The Builder fills every field, and an id left at its
 * default of 0 marks the membership as unknown.
 */
package com.mivarix.domain.entities;

public class Membership {

  private static final int DEFAULT_ID = 0;

  private long id;
  private long serverId;
  private long userId;
  private long organizationId;
  private String role;

  private Membership() {
  }

  public long getId() {
    return id;
  }

  public long getServerId() {
    return serverId;
  }

  public long getUserId() {
    return userId;
  }

  public long getOrganizationId() {
    return organizationId;
  }

  public String getRole() {
    return role;
  }

  /**
   * True whenever setId was never called or was given 0.
   */
  public boolean isAnUnknownMembership() {
    return id == DEFAULT_ID;
  }

  /**
   * Compares ignoring case, so "Admin" or "ADMIN" counts; a null role makes all three role checks
   * return false.
   */
  public boolean isOrganizationAdministrator() {
    return Role.ADMINISTRATOR.label.equalsIgnoreCase(role);
  }

  public boolean isExternal() {
    return Role.EXTERNAL.label.equalsIgnoreCase(role);
  }

  public boolean isParticipant() {
    return Role.PARTICIPANT.label.equalsIgnoreCase(role);
  }

  public static class Builder {

    private long id;
    private long serverId;
    private long userId;
    private long organizationId;
    private String role;

    public Builder setId(long id) {
      this.id = id;
      return this;
    }

    public Builder setServerId(long serverId) {
      this.serverId = serverId;
      return this;
    }

    public Builder setUserId(long userId) {
      this.userId = userId;
      return this;
    }

    public Builder setOrganizationId(long organizationId) {
      this.organizationId = organizationId;
      return this;
    }

    public Builder setRole(String role) {
      this.role = role;
      return this;
    }

    public Membership build() {
      Membership membership = new Membership();
      membership.id = id;
      membership.serverId = serverId;
      membership.userId = userId;
      membership.organizationId = organizationId;
      membership.role = role;
      return membership;
    }
  }

  /**
   * The constants and the stored role string are linked only through label, which the outer class
   * may read even though it is private.
   */
  public enum Role {
    PARTICIPANT("participant"),
    EXTERNAL("external"),
    ADMINISTRATOR("admin");

    private final String label;

    Role(String label) {
      this.label = label;
    }

    /**
     * These checks compare identity on enum values, not on a Membership's role text.
     */
    public boolean isParticipant() {
      return this == PARTICIPANT;
    }

    public boolean isExternal() {
      return this == EXTERNAL;
    }

    public boolean isAdministrator() {
      return this == ADMINISTRATOR;
    }
  }

}
