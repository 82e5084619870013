package com.mivarix.domain.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable implementation of {@link AppConfiguration}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAppConfiguration.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableAppConfiguration extends AppConfiguration {
  private final long attachedFileMaxSize;
  private final int currentVersion;
  private final int lastCheckedVersion;

  private ImmutableAppConfiguration(long attachedFileMaxSize, int currentVersion, int lastCheckedVersion) {
    this.attachedFileMaxSize = attachedFileMaxSize;
    this.currentVersion = currentVersion;
    this.lastCheckedVersion = lastCheckedVersion;
  }

  /**
   * @return The value of the {@code attachedFileMaxSize} attribute
   */
  @Override
  public long attachedFileMaxSize() {
    return attachedFileMaxSize;
  }

  /**
   * @return The value of the {@code currentVersion} attribute
   */
  @Override
  public int currentVersion() {
    return currentVersion;
  }

  /**
   * @return The value of the {@code lastCheckedVersion} attribute
   */
  @Override
  public int lastCheckedVersion() {
    return lastCheckedVersion;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppConfiguration#attachedFileMaxSize() attachedFileMaxSize} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for attachedFileMaxSize
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppConfiguration withAttachedFileMaxSize(long value) {
    if (this.attachedFileMaxSize == value) return this;
    return new ImmutableAppConfiguration(value, this.currentVersion, this.lastCheckedVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppConfiguration#currentVersion() currentVersion} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for currentVersion
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppConfiguration withCurrentVersion(int value) {
    if (this.currentVersion == value) return this;
    return new ImmutableAppConfiguration(this.attachedFileMaxSize, value, this.lastCheckedVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppConfiguration#lastCheckedVersion() lastCheckedVersion} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for lastCheckedVersion
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppConfiguration withLastCheckedVersion(int value) {
    if (this.lastCheckedVersion == value) return this;
    return new ImmutableAppConfiguration(this.attachedFileMaxSize, this.currentVersion, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAppConfiguration} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAppConfiguration
        && equalTo((ImmutableAppConfiguration) another);
  }

  private boolean equalTo(ImmutableAppConfiguration another) {
    return attachedFileMaxSize == another.attachedFileMaxSize
        && currentVersion == another.currentVersion
        && lastCheckedVersion == another.lastCheckedVersion;
  }

  /**
   * Computes a hash code from attributes: {@code attachedFileMaxSize, currentVersion, lastCheckedVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Long.hashCode(attachedFileMaxSize);
    h += (h << 5) + currentVersion;
    h += (h << 5) + lastCheckedVersion;
    return h;
  }

  /**
   * Prints the immutable value {@code AppConfiguration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AppConfiguration{"
        + "attachedFileMaxSize=" + attachedFileMaxSize
        + ", currentVersion=" + currentVersion
        + ", lastCheckedVersion=" + lastCheckedVersion
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AppConfiguration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AppConfiguration instance
   */
  public static ImmutableAppConfiguration copyOf(AppConfiguration instance) {
    if (instance instanceof ImmutableAppConfiguration) {
      return (ImmutableAppConfiguration) instance;
    }
    return ImmutableAppConfiguration.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAppConfiguration ImmutableAppConfiguration}.
   * <pre>
   * ImmutableAppConfiguration.builder()
   *    .attachedFileMaxSize(long) // required {@link AppConfiguration#attachedFileMaxSize() attachedFileMaxSize}
   *    .currentVersion(int) // required {@link AppConfiguration#currentVersion() currentVersion}
   *    .lastCheckedVersion(int) // required {@link AppConfiguration#lastCheckedVersion() lastCheckedVersion}
   *    .build();
   * </pre>
   * @return A new ImmutableAppConfiguration builder
   */
  public static ImmutableAppConfiguration.Builder builder() {
    return new ImmutableAppConfiguration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAppConfiguration ImmutableAppConfiguration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ATTACHED_FILE_MAX_SIZE = 0x1L;
    private static final long INIT_BIT_CURRENT_VERSION = 0x2L;
    private static final long INIT_BIT_LAST_CHECKED_VERSION = 0x4L;
    private long initBits = 0x7L;

    private long attachedFileMaxSize;
    private int currentVersion;
    private int lastCheckedVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AppConfiguration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAppConfiguration.Builder from(AppConfiguration instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      attachedFileMaxSize(instance.attachedFileMaxSize());
      currentVersion(instance.currentVersion());
      lastCheckedVersion(instance.lastCheckedVersion());
      return this;
    }

    /**
     * Initializes the value for the {@link AppConfiguration#attachedFileMaxSize() attachedFileMaxSize} attribute.
     * @param attachedFileMaxSize The value for attachedFileMaxSize 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAppConfiguration.Builder attachedFileMaxSize(long attachedFileMaxSize) {
      this.attachedFileMaxSize = attachedFileMaxSize;
      initBits &= ~INIT_BIT_ATTACHED_FILE_MAX_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link AppConfiguration#currentVersion() currentVersion} attribute.
     * @param currentVersion The value for currentVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAppConfiguration.Builder currentVersion(int currentVersion) {
      this.currentVersion = currentVersion;
      initBits &= ~INIT_BIT_CURRENT_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link AppConfiguration#lastCheckedVersion() lastCheckedVersion} attribute.
     * @param lastCheckedVersion The value for lastCheckedVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAppConfiguration.Builder lastCheckedVersion(int lastCheckedVersion) {
      this.lastCheckedVersion = lastCheckedVersion;
      initBits &= ~INIT_BIT_LAST_CHECKED_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAppConfiguration ImmutableAppConfiguration}.
     * @return An immutable instance of AppConfiguration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAppConfiguration build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAppConfiguration(attachedFileMaxSize, currentVersion, lastCheckedVersion);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ATTACHED_FILE_MAX_SIZE) != 0) attributes.add("attachedFileMaxSize");
      if ((initBits & INIT_BIT_CURRENT_VERSION) != 0) attributes.add("currentVersion");
      if ((initBits & INIT_BIT_LAST_CHECKED_VERSION) != 0) attributes.add("lastCheckedVersion");
      return "Cannot build AppConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
